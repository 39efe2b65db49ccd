/*
 * A mutable data holder with no logic of its own. Each of its 25 private fields has one setter and
 * one getter that store or return the value unchanged, with no validation, defaults or derived
 * values. Identifiers and dates use boxed Long, so they can be null when absent. Counts and coded
 * numbers use primitive int and read as 0 until set. The setters are grouped first and the getters
 * after, with getProvince and getCity placed at the very end.
 */
package com.elteza.penpals.bean.messageboard;

public class MessageBoardBean {

    /**
     * Primitive int, so an unset age reads as 0 rather than null, and callers cannot tell zero
     * from missing.
     */
    private int age;
    private String auditUser;
    private String auditUserName;
    private String avatar;
    private String body;
    private String city;
    /**
     * A stored count, not computed from any other field, so it changes only when setCommentAmount
     * is called.
     */
    private int commentAmount;
    private String commentContent;
    /**
     * Boxed Long, null until set, so code that unboxes getCommentDate() into a long throws
     * NullPointerException when no value was supplied; commentId, commentUserId, createDate,
     * designatedUserId and id behave the same way.
     */
    private Long commentDate;
    private Long commentId;
    private Long commentUserId;
    private String commentUserName;
    private String content;
    private String country;
    private String countryCode;
    private Long createDate;
    private Long designatedUserId;
    private String designatedUserName;
    private Long id;
    private String province;
    /**
     * Kept as a raw int code with no mapping to meaning in this class, so any interpretation lives
     * with the callers; like status, it defaults to 0.
     */
    private int sex;
    private int status;
    /**
     * userId is a String while commentUserId and designatedUserId are Long, so comparing them
     * needs a conversion first, because String.equals on a Long is always false.
     */
    private String userId;
    private String userName;
    private String userPenNo;

    public void setAge(int age) {
        this.age = age;
    }

    public void setAuditUser(String auditUser) {
        this.auditUser = auditUser;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommentAmount(int commentAmount) {
        this.commentAmount = commentAmount;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentDate(Long commentDate) {
        this.commentDate = commentDate;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public void setCommentUserId(Long commentUserId) {
        this.commentUserId = commentUserId;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setDesignatedUserId(Long designatedUserId) {
        this.designatedUserId = designatedUserId;
    }

    public void setDesignatedUserName(String designatedUserName) {
        this.designatedUserName = designatedUserName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPenNo(String userPenNo) {
        this.userPenNo = userPenNo;
    }

    public int getAge() {
        return this.age;
    }

    public String getAuditUser() {
        return this.auditUser;
    }

    public String getAuditUserName() {
        return this.auditUserName;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getBody() {
        return this.body;
    }

    public int getCommentAmount() {
        return this.commentAmount;
    }

    public String getCommentContent() {
        return this.commentContent;
    }

    public Long getCommentDate() {
        return this.commentDate;
    }

    public Long getCommentId() {
        return this.commentId;
    }

    public Long getCommentUserId() {
        return this.commentUserId;
    }

    public String getCommentUserName() {
        return this.commentUserName;
    }

    public String getContent() {
        return this.content;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public Long getCreateDate() {
        return this.createDate;
    }

    public Long getDesignatedUserId() {
        return this.designatedUserId;
    }

    public String getDesignatedUserName() {
        return this.designatedUserName;
    }

    public Long getId() {
        return this.id;
    }

    public int getSex() {
        return this.sex;
    }

    public int getStatus() {
        return this.status;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserPenNo() {
        return this.userPenNo;
    }

    /**
     * Reads the field without the this. prefix the other getters use; the result is identical.
     */
    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
