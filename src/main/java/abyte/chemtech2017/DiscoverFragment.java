/*
 * Builds the discover screen from three expandable sections and four buttons that open fixed web
 * addresses. Each section has a more button and a less button: more swaps a shortened text for its
 * full version and shows extra paragraphs and buttons, and less reverses each change. The views
 * are found once in the inflated v and captured by anonymous listeners, and the only record of
 * which sections are open is the views' visibility. The career and leadership buttons belong to
 * the first section, and the explore buttons to the second and third.
 */
package abyte.chemtech2017;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.b.k;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class DiscoverFragment extends k {
    /**
     * Hands the title to MainActivity.setDiscoverTitle before inflating, so c() must return a
     * MainActivity or the cast throws; returns v with every listener attached.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        //Setting title
        ((MainActivity) c()).setDiscoverTitle("Discover");

        View v= inflater.inflate(R.layout.fragment_discover, container, false);

        // Locals are final so the listeners can capture them, and all first-section views are
        // declared before any listener that uses them; findViewById returns null for an id missing
        // from the layout, and the setOnClickListener call below would then throw
        // NullPointerException.
        final Button moreButton=(Button)v.findViewById(R.id.more);
        final TextView lectureText1=(TextView) v.findViewById(R.id.icon_lecture_text1);
        final TextView lectureText2=(TextView) v.findViewById(R.id.icon_lecture_text2);
        final Button lessButton=(Button)v.findViewById(R.id.less);
        final Button careerButton=(Button)v.findViewById(R.id.career);
        final Button leadershipButton=(Button)v.findViewById(R.id.leadership);

        // Shows the full text, the second paragraph and the less, career and leadership buttons,
        // then hides more, so exactly one of more and less is visible afterwards.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lectureText1.setText("With the core principles of leadership and innovation, Fluxion Student Outreach Program brings to you an event that will take you beyond the college atmosphere into the real world of Chemical Engineering.");
                lectureText2.setVisibility(View.VISIBLE);
                lessButton.setVisibility(View.VISIBLE);
                careerButton.setVisibility(View.VISIBLE);
                leadershipButton.setVisibility(View.VISIBLE);
                moreButton.setVisibility(View.GONE);
            }
        });

        // Reverses the more handler view for view; a view added to one handler must be added to
        // the other, or it stays in the wrong state after collapsing.
        lessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The short text is the full one cut after "an event" and ended with an ellipsis
                // character, so edits to either literal must be mirrored in the other.
                lectureText1.setText("With the core principles of leadership and innovation, Fluxion Student Outreach Program brings to you an event…");
                moreButton.setVisibility(View.VISIBLE);
                lectureText2.setVisibility(View.GONE);
                lessButton.setVisibility(View.GONE);
                careerButton.setVisibility(View.GONE);
                leadershipButton.setVisibility(View.GONE);
            }
        });


        //2nd/////////////////////////////////////////
        final Button moreButton1=(Button)v.findViewById(R.id.more1);
        // Second section: paragraph one switches between short and full text, and paragraphs two
        // to six plus explore1 are shown or hidden.
        final Button lessButton1=(Button)v.findViewById(R.id.less1);
        final TextView posterpresen_text_para1=(TextView) v.findViewById(R.id.poster_presentation_text_para1);
        final TextView posterpresen_text_para2=(TextView) v.findViewById(R.id.poster_presentation_text_para2);
        final TextView posterpresen_text_para3=(TextView) v.findViewById(R.id.poster_presentation_text_para3);
        final TextView posterpresen_text_para4=(TextView) v.findViewById(R.id.poster_presentation_text_para4);
        final TextView posterpresen_text_para5=(TextView) v.findViewById(R.id.poster_presentation_text_para5);
        final TextView posterpresen_text_para6=(TextView) v.findViewById(R.id.poster_presentation_text_para6);
        final Button explore1_button=(Button)v.findViewById(R.id.explore1);

        moreButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The short version in the less handler is this text cut after "from the academia"
                // and ended with an ellipsis.
                posterpresen_text_para1.setText("The Poster Presentation is a challenge for budding technologists to pour their ideas into a concise form that is both convincing and appealing. It gives students a platform to showcase your innovations  to the eminent people from the academia and industry. Through this competition, we aim at providing an opportunity to exercise both, your technical and creative skills, and be rewarded for them.");
                posterpresen_text_para2.setVisibility(View.VISIBLE);
                posterpresen_text_para3.setVisibility(View.VISIBLE);
                posterpresen_text_para4.setVisibility(View.VISIBLE);
                posterpresen_text_para5.setVisibility(View.VISIBLE);
                posterpresen_text_para6.setVisibility(View.VISIBLE);
                lessButton1.setVisibility(View.VISIBLE);
                explore1_button.setVisibility(View.VISIBLE);
                // Hidden last, after less1 is shown, so the section still has a visible control
                // after the click.
                moreButton1.setVisibility(View.GONE);
            }
        });

        // Undoes every change made by moreButton1's handler; keep the two lists of views in step.
        lessButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                posterpresen_text_para1.setText("The Poster Presentation is a challenge for budding technologists to pour their ideas into a concise form that is both convincing and appealing. It gives students a platform to showcase your innovations  to the eminent people from the academia…");
                posterpresen_text_para2.setVisibility(View.GONE);
                posterpresen_text_para3.setVisibility(View.GONE);
                posterpresen_text_para4.setVisibility(View.GONE);
                posterpresen_text_para5.setVisibility(View.GONE);
                posterpresen_text_para6.setVisibility(View.GONE);
                explore1_button.setVisibility(View.GONE);
                moreButton1.setVisibility(View.VISIBLE);
                lessButton1.setVisibility(View.GONE);
            }
        });

        //3rd/////////////////////////////////
        Button more2button=(Button)v.findViewById(R.id.more2);
        // Third section: these locals are not final, but the listeners may capture them because
        // they are never reassigned, which Java 8 and later accept as effectively final.
        Button less2button=(Button)v.findViewById(R.id.less2);
        final TextView prototypepresen_text_para1=(TextView) v.findViewById(R.id.prototype_presen_text_para1);
        final TextView prototypepresen_text_para2=(TextView) v.findViewById(R.id.prototype_presen_text_para2);
        final TextView prototypepresen_text_para3=(TextView) v.findViewById(R.id.prototype_presen_text_para3);
        final TextView prototypepresen_text_para4=(TextView) v.findViewById(R.id.prototype_presen_text_para4);
        Button explore2_button=(Button)v.findViewById(R.id.explore2);

        more2button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trailing space stays in the displayed text; the short form in the less
                // handler is cut after "bring together" and ended with an ellipsis.
                prototypepresen_text_para1.setText("The Prototype Exhibition is based around creation of original technologies and displaying them in the form of working models. Through this event, we hope to bring together young innovators and give them a platform to crystallise their ideas into concrete forms. ");
                prototypepresen_text_para2.setVisibility(View.VISIBLE);
                prototypepresen_text_para3.setVisibility(View.VISIBLE);
                prototypepresen_text_para4.setVisibility(View.VISIBLE);
                less2button.setVisibility(View.VISIBLE);
                explore2_button.setVisibility(View.VISIBLE);
                more2button.setVisibility(View.GONE);
            }
        });

        // Same rule as the other less handlers: it must list every view that the more2 handler
        // shows.
        less2button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prototypepresen_text_para1.setText("The Prototype Exhibition is based around creation of original technologies and displaying them in the form of working models. Through this event, we hope to bring together…");
                prototypepresen_text_para2.setVisibility(View.GONE);
                prototypepresen_text_para3.setVisibility(View.GONE);
                prototypepresen_text_para4.setVisibility(View.GONE);
                explore2_button.setVisibility(View.GONE);
                more2button.setVisibility(View.VISIBLE);
                less2button.setVisibility(View.GONE);
            }
        });

        // The first section's handlers show and hide this button; a click opens a fixed web
        // address through ACTION_VIEW.
        careerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(android.net.Uri.parse("https://docs.google.com/forms/d/e/1FAIpQLSeWQ7uf2IaYo8GfVXwzlbZU8MNtFipWJTK3qDWJGmj8BtyC2g/viewform"));
                // resolveActivity returns null when no installed app can handle the intent;
                // a(intent) is then skipped and the click does nothing.
                if(intent.resolveActivity(c().getPackageManager())!=null)
                    a(intent);
            }
        });

        // Same pattern as the career button, with a different fixed address.
        leadershipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(android.net.Uri.parse("https://docs.google.com/forms/d/e/1FAIpQLSfM3-tX3XTGOHRLSKKY8o7Cp0UhJEJolnlygwRqPajvTnJfQA/viewform"));
                if(intent.resolveActivity(c().getPackageManager())!=null)
                    a(intent);
            }
        });

        // Both explore buttons open the same address; the second section's more handler shows
        // explore1, and the third's shows explore2.
        explore1_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(android.net.Uri.parse("http://conference.example/student_outreach/events.html"));
                if(intent.resolveActivity(c().getPackageManager())!=null)
                    a(intent);
            }
        });

        explore2_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(android.net.Uri.parse("http://conference.example/student_outreach/events.html"));
                if(intent.resolveActivity(c().getPackageManager())!=null)
                    a(intent);
            }
        });

        return v;

    }

}
