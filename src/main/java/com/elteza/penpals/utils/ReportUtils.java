/*
 * Builds the report menu for a feed post or a comment. Each method shows a SimplenessDialog whose
 * bt2 label is passed in its arguments Bundle. When the dialog calls takeReport, the listener
 * opens ReportContentActivity with the item's id, text, images and a type code. Both dialogs are
 * shown under the tag moreDialog.
 */
package com.elteza.penpals.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.elteza.penpals.bean.CommentListBean;
import com.elteza.penpals.bean.FriendCircleBean;
import com.elteza.penpals.dialog.SimplenessDialog;
import com.elteza.penpals.discovery.activity.ReportContentActivity;

public class ReportUtils {

    public static void reportDialog(Context context, FriendCircleBean circleMsgListBean, FragmentManager supportFragmentManager) {
        SimplenessDialog dialog = new SimplenessDialog();
        Bundle bundle = new Bundle();
        bundle.putString("bt2", "举报");
        dialog.setArguments(bundle);
        dialog.setOnOperateListener(new SimplenessDialog.OnOperateListener() {
            @Override
            public void takeReport() {
                // Feed posts always send type "0" along with the post's OSS images. The bean is
                // captured by the listener, so its getters are read when the user taps report, not
                // when the dialog opens.
                context.startActivity(new Intent(context, ReportContentActivity.class)
                        .putExtra("contentId", circleMsgListBean.getId())
                        .putExtra("msgContent", circleMsgListBean.getContent())
                        .putExtra("images", circleMsgListBean.getOssImages())
                        .putExtra("type", "0"));

            }
        });
        dialog.show(supportFragmentManager, "moreDialog");
    }

    public static void commentDialog(Context context, CommentListBean commentListBean, FragmentManager supportFragmentManager,String value) {
        SimplenessDialog dialog = new SimplenessDialog();
        Bundle bundle = new Bundle();
        bundle.putString("bt2", "举报");
        dialog.setArguments(bundle);
        dialog.setOnOperateListener(new SimplenessDialog.OnOperateListener() {
            @Override
            public void takeReport() {
                // Comments carry no images, so the images extra is left blank. The type code comes
                // from the caller's value argument rather than a fixed "0", letting callers tell
                // comment kinds apart.
                context.startActivity(new Intent(context, ReportContentActivity.class)
                        .putExtra("contentId", commentListBean.getId())
                        .putExtra("msgContent", commentListBean.getContent())
                        .putExtra("images", "")
                        .putExtra("type", value));
            }
        });
        // Shown under the same tag as the post dialog, so FragmentManager lookups by tag cannot
        // tell the two apart.
        dialog.show(supportFragmentManager, "moreDialog");
    }

}
