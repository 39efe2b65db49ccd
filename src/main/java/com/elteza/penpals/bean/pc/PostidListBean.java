/*
 * Holds one page of postid records: two remaining counts and a list of ListBean entries. Each
 * entry records who acquired a post id, with what integral and when, and who used it, with what
 * integral and when. Every member is a plain field or getter and setter, with no validation. Until
 * a setter runs, values keep Java defaults: 0, false or null, so getList returns null before
 * setList is called.
 */
package com.elteza.penpals.bean.pc;

import java.util.List;

public class PostidListBean {

    /**
     * Both remainder counts are plain ints with no range check, so zero or negative values are
     * stored as given.
     */
    private int remainderAcquire;
    private int remainderUse;

    public int getRemainderAcquire() {
        return remainderAcquire;
    }

    public void setRemainderAcquire(int remainderAcquire) {
        this.remainderAcquire = remainderAcquire;
    }

    public int getRemainderUse() {
        return remainderUse;
    }

    public void setRemainderUse(int remainderUse) {
        this.remainderUse = remainderUse;
    }

    /**
     * setList stores the passed reference without copying, so the caller and this bean share the
     * same List.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
    /**
     * Static nested, so entries can be built without an outer PostidListBean. Fields split into an
     * acquire group (acquireUserId, acquireIntegral, createTime, acquireName) and a used group
     * (usedUserId, usedIntegral, usedTime, usedName), plus the isUsed flag.
     */
    public static class ListBean {

        private String id;
        private String  postId;
        private String type;
        private String  acquireUserId;
        private int  acquireIntegral;
        /**
         * The unit of createTime and usedTime is not set by this class; both stay 0 until a setter
         * runs.
         */
        private long createTime;
        private String acquireName;

        private String  usedUserId;
        private int  usedIntegral;
        private long usedTime;
        private String usedName;
        /**
         * The accessors for isUsed and isFirstLetter drop the is prefix (isUsed()/setUsed,
         * isFirstLetter()/setFirstLetter), so tools that go by bean properties see the names used
         * and firstLetter.
         */
        private boolean isUsed;
        private boolean isFirstLetter;
        /**
         * Public and without accessors, so isgone is read and written directly on the instance; it
         * defaults to false and is not a bean property.
         */
        public boolean isgone;
        public int getAcquireIntegral() {
            return acquireIntegral;
        }

        public void setAcquireIntegral(int acquireIntegral) {
            this.acquireIntegral = acquireIntegral;
        }

        public String getAcquireName() {
            return acquireName;
        }

        public void setAcquireName(String acquireName) {
            this.acquireName = acquireName;
        }

        public String getAcquireUserId() {
            return acquireUserId;
        }

        public void setAcquireUserId(String acquireUserId) {
            this.acquireUserId = acquireUserId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isFirstLetter() {
            return isFirstLetter;
        }

        public void setFirstLetter(boolean firstLetter) {
            isFirstLetter = firstLetter;
        }

        public boolean isUsed() {
            return isUsed;
        }

        public void setUsed(boolean used) {
            isUsed = used;
        }

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getUsedIntegral() {
            return usedIntegral;
        }

        public void setUsedIntegral(int usedIntegral) {
            this.usedIntegral = usedIntegral;
        }

        public String getUsedName() {
            return usedName;
        }

        public void setUsedName(String usedName) {
            this.usedName = usedName;
        }

        public long getUsedTime() {
            return usedTime;
        }

        public void setUsedTime(long usedTime) {
            this.usedTime = usedTime;
        }

        public String getUsedUserId() {
            return usedUserId;
        }

        public void setUsedUserId(String usedUserId) {
            this.usedUserId = usedUserId;
        }
    }
}
