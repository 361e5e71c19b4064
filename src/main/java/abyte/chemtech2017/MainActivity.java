/*
 * Hosts every section: onCreate sets the layout, puts a HomeFragment in fragment_container on a
 * fresh start, sets up the toolbar and drawer, and registers this activity with the navigation
 * view. When an item is chosen, a(MenuItem) builds the matching fragment, puts it in
 * fragment_container and calls drawer.f(Gravity.START). Each fragment then calls one of the
 * set...Title methods while building its view, and each of those forwards its text to f().a.
 */
package abyte.chemtech2017;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.b.u;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

public class MainActivity extends android.support.v7.app.e implements NavigationView.a {

    /**
     * Both fields are filled in onCreate and stay null until then.
     */
    NavigationView navigationView = null;
    Toolbar toolbar = null;

    /**
     * Like every set...Title method here, forwards s unchanged to f().a; fragments pick one by
     * name, so the methods differ only in name.
     */
    public void setHomeTitle(String s) {
        f().a(s);
    }

    @Override
    public boolean a(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // An id with no matching branch changes no fragment, but it still reaches the drawer call
        // and returns true.
        if (id == R.id.nav_home) {
            HomeFragment homeFragment = new HomeFragment();

            // Each branch repeats these three calls with a new fragment instance; a new section
            // needs a branch here, a menu id and, by the pattern, its own title method.
            u transaction = e().a();
            transaction.a(R.id.fragment_container, homeFragment);
            transaction.a();
        } else if (id == R.id.nav_discover) {
            DiscoverFragment discoverFragment = new DiscoverFragment();

            u transaction = e().a();
            transaction.a(R.id.fragment_container, discoverFragment);
            transaction.a();
        } else if (id == R.id.nav_speaker) {
            SpeakerFragment speakerFragment = new SpeakerFragment();

            u transaction = e().a();
            transaction.a(R.id.fragment_container, speakerFragment);
            transaction.a();
        } else if (id == R.id.nav_intern) {
            InternshipFragment internshipFragment = new InternshipFragment();

            u transaction = e().a();
            transaction.a(R.id.fragment_container, internshipFragment);
            transaction.a();
        } else if (id == R.id.nav_accommodation) {
            AccommodationFragment accommodationFragment = new AccommodationFragment();

            u transaction = e().a();
            transaction.a(R.id.fragment_container, accommodationFragment);
            transaction.a();
        } else if (id == R.id.nav_sponsor) {
            SponsorFragment sponsorFragment = new SponsorFragment();

            u transaction = e().a();
            transaction.a(R.id.fragment_container, sponsorFragment);
            transaction.a();
        } else if (id == R.id.nav_about) {
            AboutFragment aboutFragment = new AboutFragment();

            u transaction = e().a();
            transaction.a(R.id.fragment_container, aboutFragment);
            transaction.a();
        } else if (id == R.id.nav_contact) {
            ContactFragment contactFragment = new ContactFragment();

            u transaction = e().a();
            transaction.a(R.id.fragment_container, contactFragment);
            transaction.a();
        } else if (id == R.id.nav_events) {
            EventsFragment eventsFragment = new EventsFragment();

            u transaction = e().a();
            transaction.a(R.id.fragment_container, eventsFragment);
            transaction.a();
        }

        // Runs for every id, including reselecting the current section.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.f(Gravity.START);
        return true;
    }

    public void setDiscoverTitle(String s) {
        f().a(s);
    }

    public void setSpeakerTitle(String s) {
        f().a(s);
    }

    public void setInternshipTitle(String s) {
        f().a(s);
    }

    public void setContactTitle(String s) {
        f().a(s);
    }

    public void setSponsorTitle(String s) {
        f().a(s);
    }

    public void setAboutTitle(String s) {
        f().a(s);
    }

    public void setAccommodationTitle(String s) {
        f().a(s);
    }

    /**
     * Opens a fixed web address through ACTION_VIEW; the View argument is not read.
     */
    public void home(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(android.net.Uri.parse("http://www.conference.example"));
        startActivity(intent);
    }

    public void setEventsTitle(String s) {
        f().a(s);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // When drawer.g(Gravity.START) is true, back calls drawer.f(Gravity.START) and the
        // activity stays; otherwise the default back handling runs.
        if (drawer.g(Gravity.START)) {
            drawer.f(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Home is the section shown at start, the same as the nav_home branch above; a recreated
        // activity keeps the section that its saved state restores.
        if (savedInstanceState == null) {
            HomeFragment homeFragment = new HomeFragment();

            u transaction = e().a();
            transaction.a(R.id.fragment_container, homeFragment);
            transaction.a();
        }


        //Drawer
        // Set a Toolbar to replace the ActionBar.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // toolbar, drawer and navigationView are all found after setContentView, which creates the
        // views findViewById searches; the same toolbar goes to a(...) here and to the toggle
        // below.
        a(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle gets the drawer, the toolbar and two description strings; it is set as the
        // drawer's listener, and toggle.a() runs once it is registered.
        android.support.v7.app.b toggle = new android.support.v7.app.b(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.a();



        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.c(0);
        // This activity implements NavigationView.a, which is what lets it be passed here.
        navigationView.setNavigationItemSelectedListener(this);
    }

    public void openHeads(View view) {
        // Logs a fixed message, then starts AllHeadsActivity with an explicit intent; the View
        // argument is not read.
        Log.i("MainActivity", "clicked");
        Intent intent = new Intent(this, AllHeadsActivity.class);
        startActivity(intent);
    }
}
