/*
 * Shows a confirmation screen with a fixed title, a back button that closes it, and a continue
 * button that opens WallActivity. It also acts as a ResponseCallback for requests tagged get.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ResponseChecker;

import core.base.application.BaseActivity;
import core.base.http.ResponseCallback;

public class WallSuccessActivity extends BaseActivity implements ResponseCallback {
    @Bind(R.id.titleTv)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_success);
        // bind must come after setContentView because the views are looked up in the inflated
        // layout. Until then, title is null.
        ButterKnife.bind(this);

        title.setText("心愿墙");
    }

    @Override
    public void onResult(String t, int errorNo, String[] tags, String strMsg) {
        String tag = tags[0];
        if (tag.equals("get")) {
            if (ResponseChecker.check(this, t, errorNo, strMsg)) {

            }
        }
    }

    @OnClick({R.id.title_bar_left, R.id.continue_btn})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.continue_btn:
                // WallActivity starts before finish runs, so the new screen takes this one's place
                // on the back stack.
                WallActivity.start(this);
                finish();
                break;
        }
    }

    /**
     * A static entry point that needs no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, WallSuccessActivity.class));
    }
}
