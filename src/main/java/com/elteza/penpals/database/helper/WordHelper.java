/*
 * Keeps a local Room database of sensitive words ("slowchat_db") in step with the server, then
 * calls SensitiveWordsUtils.init. While the CacheUtil flag is false, the full list is downloaded
 * and stored. Once the flag is true, selectLastId reads the highest stored id, and updateWords
 * passes it to getNewSensitiveWord to fetch more words. Each database method builds its own
 * database instance, runs its query on a fresh single-thread executor and closes the instance
 * afterwards. Callbacks from selectLastId and getAllWords therefore arrive on that background
 * thread, not on the main thread.
 */
package com.elteza.penpals.database.helper;

import android.content.Context;

import androidx.room.Room;

import com.elteza.penpals.Interface.MyCallBack;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.common.MyResponse;
import com.elteza.penpals.database.db.WordDatabase;
import com.elteza.penpals.database.entity.WordEntity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.SensitiveWordsUtils;

import java.util.List;
import java.util.concurrent.Executors;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WordHelper {

    /**
     * CacheUtil flag that selects the incremental path. It is set to true only after a non-empty
     * word list has been inserted.
     */
    private static final String word_key = "slowchat_words_key";

    /**
     * 创建敏感词数据库
     */
    public static void initSensitiveWords(Context context) {
        boolean key = CacheUtil.getBoolean(context, word_key);
        // A true flag means an earlier insert finished, so only the words after the highest stored
        // id are requested.
        if (key) {
            updateWords(context);
            return;
        }
        ServeManager.getAllSensitiveWord(context).enqueue(new Callback<BaseBean<List<WordEntity>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<WordEntity>>> call, Response<BaseBean<List<WordEntity>>> response) {
                // If handleResponseBody rejects the body, nothing further happens, and
                // SensitiveWordsUtils.init is not called on this path.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    // 拿到网络数据后， 存储到数据库
                    List<WordEntity> data = response.body().getData();
                    if (CollectionUtils.isNotEmpty(data)) {
                        WordDatabase db = Room.databaseBuilder(MyApplication.getContext(), WordDatabase.class, "slowchat_db").build();
                        // The insert runs off the main thread because Room rejects database access
                        // on the main thread by default.
                        Executors.newSingleThreadExecutor().execute(() -> {
                            db.wordDao().insertWordList(data.toArray(new WordEntity[]{}));
                            db.close();
                            // The flag is set only after the insert returns. If the insert throws,
                            // the flag stays false and the next start repeats the full download.
                            CacheUtil.put(context, word_key, true);
                            // 敏感词数据库初始化完成
                            SensitiveWordsUtils.init(context);
                        });
                    } else {
                        // 敏感词数据库初始化完成
                        SensitiveWordsUtils.init(context);
                    }
                }
            }

            // On a network failure during the first download, no initialisation runs.
            @Override
            public void onFailure(Call<BaseBean<List<WordEntity>>> call, Throwable throwable) {

            }
        });
    }

    /**
     * 更新敏感词数据库
     */
    public static void updateWords(Context context) {
        // The id found by selectLastId is passed to the server. With an empty table it is 0.
        selectLastId(context, new MyCallBack<Long>() {
            @Override
            public void onSuccess(MyResponse state, Long lastId) {
                ServeManager.getNewSensitiveWord(context,lastId).enqueue(new Callback<BaseBean<List<WordEntity>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<WordEntity>>> call, Response<BaseBean<List<WordEntity>>> response) {
                        // This mirrors the first-run path: a non-empty list is stored and then
                        // initialised, and an empty list initialises from the rows already stored.
                        if (ResponseUtil.handleResponseBody(response.body())) {
                            // 拿到网络数据后， 存储到数据库
                            List<WordEntity> data = response.body().getData();
                            if (CollectionUtils.isNotEmpty(data)) {
                                WordDatabase db = Room.databaseBuilder(MyApplication.getContext(), WordDatabase.class, "slowchat_db").build();
                                Executors.newSingleThreadExecutor().execute(() -> {
                                    db.wordDao().insertWordList(data.toArray(new WordEntity[]{}));
                                    db.close();
                                    CacheUtil.put(context, word_key, true);
                                    // 敏感词数据库初始化完成
                                    SensitiveWordsUtils.init(context);
                                });
                            } else {
                                // 敏感词数据库初始化完成
                                SensitiveWordsUtils.init(context);
                            }
                        }
                    }

                    // If the request fails, initialisation uses the words already in the local
                    // database.
                    @Override
                    public void onFailure(Call<BaseBean<List<WordEntity>>> call, Throwable throwable) {
                        // 使用本地已有的敏感词初始化
                        SensitiveWordsUtils.init(context);
                    }
                });
            }

            // selectLastId as shown only ever calls onSuccess, so this branch is not reached from
            // it.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 查找数据库中最后一条数据的 id
     */
    public static void selectLastId(Context context, MyCallBack<Long> callBack) {
        WordDatabase db = Room.databaseBuilder(MyApplication.getContext(), WordDatabase.class, "slowchat_db").build();
        Executors.newSingleThreadExecutor().execute(() -> {
            WordEntity wordWithMaxId;
            try {
                wordWithMaxId = db.wordDao().getWordWithMaxId();
            } finally {
                db.close();
            }
            // A null row means the table is empty, so 0L is reported. For example, on a fresh
            // install updateWords asks for words after id 0.
            if(callBack!=null && wordWithMaxId!=null){
                callBack.onSuccess(MyResponse.ok(true), wordWithMaxId.getId());
            }else if(callBack!=null){
                callBack.onSuccess(MyResponse.ok(true), 0L);
            }
        });
    }

    /**
     * 获取所有敏感词
     */
    public static void getAllWords(Context context, MyCallBack<List<WordEntity>> callBack){
        WordDatabase db = Room.databaseBuilder(MyApplication.getContext(), WordDatabase.class, "slowchat_db").build();
        Executors.newSingleThreadExecutor().execute(() -> {
            List<WordEntity> words = db.wordDao().getAllWord();
            db.close();
            // A null list suppresses the callback. An empty list is still delivered.
            if(words!=null && callBack!=null){
                callBack.onSuccess(MyResponse.ok(true), words);
            }
        });
    }

}
