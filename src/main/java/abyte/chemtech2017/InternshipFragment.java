/*
 * Builds the internship screen, titled through MainActivity.setInternshipTitle, with one button
 * that opens a fixed web address through an ACTION_VIEW intent.
 */
package abyte.chemtech2017;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.b.k;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class InternshipFragment extends k {

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ((MainActivity) c()).setInternshipTitle("Internship");
        View v=inflater.inflate(R.layout.fragment_internship, container, false);

        // The button is looked up in the freshly inflated v, so its id must exist in
        // fragment_internship.
        Button internshipButton=(Button)v.findViewById(R.id.internship_button);
        internshipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(android.net.Uri.parse("http://conference.example/student_outreach/internship.html"));
                // resolveActivity returns null when no installed app can handle the intent;
                // a(intent) is then skipped, so the click does nothing.
                if(intent.resolveActivity(c().getPackageManager())!=null)
                    a(intent);
            }
        });

        return v;
    }

}
