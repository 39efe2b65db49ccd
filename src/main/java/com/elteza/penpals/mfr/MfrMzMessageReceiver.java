/*
 * After the Meizu push receiver's own message handling, each incoming message brings up
 * MainActivity; FLAG_ACTIVITY_NEW_TASK lets it start from a context that is not an Activity.
 */
package com.elteza.penpals.mfr;

import android.content.Context;
import android.content.Intent;

import com.elteza.penpals.activity.MainActivity;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {

    @Override
    public void onMessage(Context context, Intent intent) {
        super.onMessage(context, intent);
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mainIntent);
    }

}
