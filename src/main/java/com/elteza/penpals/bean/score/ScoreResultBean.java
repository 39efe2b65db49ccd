/*
 * Carries a score result (score, original score, tip text, link and a plus flag) between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR
 * rebuilds the object through the protected constructor, which reads them back by position, so
 * both sides must keep the same order.
 */
package com.elteza.penpals.bean.score;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class ScoreResultBean implements Parcelable {
    private String score;//得分
    private String originScore;//原始得分
    private String tips;//提示语
    private String link;//违禁词查询
    private boolean hasPlus;//是否是加分

    protected ScoreResultBean(Parcel in) {
        score = in.readString();
        originScore = in.readString();
        tips = in.readString();
        link = in.readString();
        // The flag travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        hasPlus = in.readByte() != 0;
    }

    public static final Creator<ScoreResultBean> CREATOR = new Creator<ScoreResultBean>() {
        @Override
        public ScoreResultBean createFromParcel(Parcel in) {
            return new ScoreResultBean(in);
        }

        @Override
        public ScoreResultBean[] newArray(int size) {
            return new ScoreResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(score);
        dest.writeString(originScore);
        dest.writeString(tips);
        dest.writeString(link);
        dest.writeByte((byte) (hasPlus ? 1 : 0));
    }
}
