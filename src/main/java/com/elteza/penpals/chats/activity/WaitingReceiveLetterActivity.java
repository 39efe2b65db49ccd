/*
 * Opens a web page for the mailbox map in the inherited wv_content web view and finishes the
 * activity when the back icon is tapped.
 */
package com.elteza.penpals.chats.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.base.BaseTMapActivity;
import com.elteza.penpals.bean.user.UserBean;

public class WaitingReceiveLetterActivity extends BaseTMapActivity {

    @BindView(com.elteza.penpals.R.id.iv_back)
    public ImageView iv_back;

    @Override
    public void initView() {
        super.initView();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // With no signed-in user, no URL is built and nothing is loaded.
        UserBean user = MyApplication.getCurrentUser();
        if (user != null) {
            url = "https://api.app.example/h5/tmap/mail-box?token="+user.getToken();
            if (user.getUserLocation() != null) {
                // The location is added only when known, as longitude then latitude, separated by
                // a comma.
                url += "&loc="+user.getUserLocation().getLongitude()+","+user.getUserLocation().getLatitude();
            }
            wv_content.loadUrl(url);
        }
    }
}
