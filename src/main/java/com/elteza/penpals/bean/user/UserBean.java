/*
 * Holds a user's profile, contact and privacy settings as a plain data object with no logic of its
 * own. Lombok's @Data on the outer class supplies accessors, equals, hashCode and toString for its
 * fields. The nested RuleMatchBean writes those methods out by hand and holds matching criteria
 * that the outer bean keeps in its ruleMatch field.
 */
package com.elteza.penpals.bean.user;

import com.elteza.penpals.bean.InterestBean;
import com.elteza.penpals.bean.account.LanguageBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UserBean {
    private boolean address;
    private String age;
    private String constellation;
    /**
     * Every new instance starts with contactType "2" until a setter or deserializer replaces it;
     * the other fields start as null, 0 or false.
     */
    private String contactType = "2";
    private String email;
    private String id;
    private String introText;
    private String penName;
    private String penNo;
    private int recommend;
    private String sex;
    private String token;
    private String mobile;
    private boolean publishProtocol;
    private boolean hint;

    private UserLocationBean userLocation;
    /**
     * Equality of the outer bean compares this reference through RuleMatchBean.equals below, so
     * two users match only if their criteria match field by field.
     */
    private RuleMatchBean ruleMatch;
    private String zodiac;
    private List<InterestBean> interestList;
    private int autoAddress;
    private boolean hasPassword;
    private int mailAddress;
    private int showEmail;
    private int stranger;
    private int showOnlineTime;
    private String countryCode;
    private String avatar;
    private List<LanguageBean> userLanguages;
    private String phoneCode;
    private int privateMessage;
    private int pcClose;
    private int autoMatch;
    private int newsLetterClose;
    private String birthday;
    private int countLetterReceiver;
    private int countLetterSender;
    private int receivingFilmNum;
    private int sendFilmNum;
    private UserExtInfoBean userExtInfo;
    private String createTime;
    private boolean hasSafeQuestion;
    private String openId;
    private String qqId;
    private String weiboId;

    /**
     * Has no explicit constructor, so the default one leaves every String null and both ints 0
     * until the setters run.
     */
    public static class RuleMatchBean implements Serializable {
        private String ageGroup;
        private String constellation;
        private String interestId;
        private int isIntro;
        private int isOnline;
        private String sex;

        public void setAgeGroup(String ageGroup) {
            this.ageGroup = ageGroup;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setInterestId(String interestId) {
            this.interestId = interestId;
        }

        public void setIsIntro(int isIntro) {
            this.isIntro = isIntro;
        }

        public void setIsOnline(int isOnline) {
            this.isOnline = isOnline;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        @Override
        public String toString() {
            // Builds the text through the getters rather than the fields, so a subclass that
            // overrides a getter changes what is printed.
            return "UserBean.RuleMatchBean(ageGroup=" + this.getAgeGroup() + ", constellation=" + this.getConstellation() + ", interestId=" + this.getInterestId() + ", isIntro=" + this.getIsIntro() + ", isOnline=" + this.getIsOnline() + ", sex=" + this.getSex() + ")";
        }

        /**
         * A subclass can override this to accept only its own type, which stops a base instance
         * from equalling a subclass instance.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof UserBean.RuleMatchBean;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof UserBean.RuleMatchBean)) return false;
            final UserBean.RuleMatchBean other = (UserBean.RuleMatchBean) o;
            // Asking the other object's canEqual keeps equality symmetric when only one side is a
            // subclass.
            if (!other.canEqual((Object)this)) return false;
            // The ints are compared before the Strings; each String is compared null-safely, so
            // two nulls are equal but null and "" are not.
            if (this.getIsIntro() != other.getIsIntro()) return false;
            if (this.getIsOnline() != other.getIsOnline()) return false;
            final Object this$ageGroup = this.getAgeGroup();
            final Object other$ageGroup = other.getAgeGroup();
            if (this$ageGroup == null ? other$ageGroup != null : !this$ageGroup.equals(other$ageGroup)) return false;
            final Object this$constellation = this.getConstellation();
            final Object other$constellation = other.getConstellation();
            if (this$constellation == null ? other$constellation != null : !this$constellation.equals(other$constellation)) return false;
            final Object this$interestId = this.getInterestId();
            final Object other$interestId = other.getInterestId();
            if (this$interestId == null ? other$interestId != null : !this$interestId.equals(other$interestId)) return false;
            final Object this$sex = this.getSex();
            final Object other$sex = other.getSex();
            if (this$sex == null ? other$sex != null : !this$sex.equals(other$sex)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Each field folds in as result * 59 + value, and 43 stands in for a null String. With
            // all fields unset: 1*59+0=59, then 59*59+0=3481, then 3481*59+43=205422. Larger
            // values wrap silently in int arithmetic, which still gives a consistent hash.
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getIsIntro();
            result = result * PRIME + this.getIsOnline();
            final Object $ageGroup = this.getAgeGroup();
            result = result * PRIME + ($ageGroup == null ? 43 : $ageGroup.hashCode());
            final Object $constellation = this.getConstellation();
            result = result * PRIME + ($constellation == null ? 43 : $constellation.hashCode());
            final Object $interestId = this.getInterestId();
            result = result * PRIME + ($interestId == null ? 43 : $interestId.hashCode());
            final Object $sex = this.getSex();
            result = result * PRIME + ($sex == null ? 43 : $sex.hashCode());
            return result;
        }

        /**
         * The getters return the stored references directly; equals, hashCode and toString all
         * read through them.
         */
        public String getAgeGroup() {
            return this.ageGroup;
        }

        public String getConstellation() {
            return this.constellation;
        }

        public String getInterestId() {
            return this.interestId;
        }

        public int getIsIntro() {
            return this.isIntro;
        }

        public int getIsOnline() {
            return this.isOnline;
        }

        public String getSex() {
            return this.sex;
        }
    }
}
