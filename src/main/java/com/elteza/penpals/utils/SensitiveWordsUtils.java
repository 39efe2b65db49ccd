/*
 * Masks sensitive words in text. init loads the words from the local word table through
 * WordHelper's callback, and replaceSensitiveWord swaps every occurrence of each word for the same
 * number of asterisks. Until a load succeeds the list is empty, so text passes through unchanged.
 */
package com.elteza.penpals.utils;

import android.content.Context;

import com.elteza.penpals.Interface.MyCallBack;
import com.elteza.penpals.common.MyResponse;
import com.elteza.penpals.database.entity.WordEntity;
import com.elteza.penpals.database.helper.WordHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Masks sensitive words (loaded from the local word table by init) in texts sent to the server.
 */
public class SensitiveWordsUtils {

    /**
     * A load replaces the list as a whole new object, so a masking pass reads either the old list
     * or the new one.
     */
    private static volatile List<String> words = new ArrayList<>();

    public static void init(Context context) {
        WordHelper.getAllWords(context, new MyCallBack<List<WordEntity>>() {
            @Override
            public void onSuccess(MyResponse response, List<WordEntity> list) {
                List<String> loaded = new ArrayList<>();
                for (WordEntity entity : list) {
                    // Null and empty entries are left out of the list.
                    if (entity.getWord() != null && !entity.getWord().isEmpty()) loaded.add(entity.getWord());
                }
                words = loaded;
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    public static String replaceSensitiveWord(String text) {
        if (text == null) return null;
        for (String word : words) {
            // Words are applied in list order, so an earlier word's asterisks can hide a later
            // overlapping word: with "ab" before "bc", "abc" becomes "**c".
            text = text.replace(word, "*".repeat(word.length()));
        }
        return text;
    }
}
