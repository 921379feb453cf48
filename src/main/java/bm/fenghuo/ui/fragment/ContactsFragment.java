/*
 * Entry screen shown inside WelcomeActivity. Creating its view stores "isOpen" as true in
 * preferences. Each of its two text buttons opens MainActivity, passes the welcome activity's time
 * both as an extra and into preferences, then finishes the welcome screen with a slide animation.
 * The first button also adds a "partyFrag" extra, the only difference between the two.
 */
package bm.fenghuo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.ui.activity.MainActivity;
import bm.fenghuo.ui.activity.WelcomeActivity;
import bm.fenghuo.utils.SharePreferenceUtil;

public class ContactsFragment extends Fragment {
    TextView tv_how_to_do;
    TextView tv_how;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        View chatView = inflater.inflate(R.layout.activity_contacts_chat, container, false);
        tv_how_to_do = (TextView) chatView.findViewById(R.id.tv_how_to_do);
        tv_how = (TextView) chatView.findViewById(R.id.tv_how);
        setListener();
        // Written each time the view is created, not when a button is tapped.
        SharePreferenceUtil.put(getContext(),"isOpen",true);
        return chatView;
    }

    private void setListener() {
        tv_how_to_do.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the host to be WelcomeActivity, whose getTime supplies the
                // forwarded value.
                WelcomeActivity activity = (WelcomeActivity) getActivity();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // This extra is the only thing that separates this launch from the tv_how one.
                intent.putExtra("partyFrag","partyFrag");
                long time = activity.getTime();
                intent.putExtra("time",time);
                SharePreferenceUtil.setTime(time);
                startActivity(intent);
                getActivity().finish();
                // Called right after startActivity and finish, so these animations apply to this
                // screen switch.
                getActivity().overridePendingTransition(R.anim.next_enter, R.anim.next_exit);
            }
        });
        tv_how.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WelcomeActivity activity = (WelcomeActivity) getActivity();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                long time = activity.getTime();
                intent.putExtra("time",time);
                SharePreferenceUtil.setTime(time);
                startActivity(intent);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.next_enter, R.anim.next_exit);
            }
        });
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
