package com.hd.nicknamegenerator.data.network.response;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Remote configuration model; field names come from the SerializedName keys, so renaming a key breaks parsing
 * while renaming a field does not.
 */
public class Config {
    @SerializedName("isShowInterstitial")
    public boolean isShowInterstitial;
    @SerializedName("isShowBanner")
    public boolean isShowBanner;
    @SerializedName("isShowNative")
    public boolean isShowNative;
    @SerializedName("admob_app_id")
    public String admobAppId;
    @SerializedName("admob_banner_id")
    public String admobBannerId;
    /**
     * The key spelling "instertitial" has to match the payload exactly and must not be corrected
     * on its own.
     */
    @SerializedName("admob_instertitial_id")
    public String admobInstertitialId;
    @SerializedName("App")
    public List<App> App = new ArrayList<>();
    @SerializedName("likeApp")
    public String likeApp;
    @SerializedName("publisher")
    public String publisher;
    /**
     * Primitive fields default to 0 or false when their key is absent from the payload.
     */
    @SerializedName("trialDay")
    public int trialDay;
    @SerializedName("versionApp")
    public int versionApp;
    @SerializedName("isShowIAP")
    public boolean isShowIAP;
    @SerializedName("isShowPromotion")
    public boolean isShowPromotion;
    @SerializedName("specialChar")
    public List<String> specialChar = new ArrayList<>();
    @SerializedName("specialStringFirst")
    public List<String> specialStringFirst = new ArrayList<>();
    @SerializedName("specialStringEnd")
    public List<String> specialStringEnd = new ArrayList<>();

    @SerializedName("popularTrend")
    public List<Trend> listPopularTrend = new ArrayList<>();

    public boolean isShowPromotion() {
        return isShowPromotion;
    }

    public void setShowPromotion(boolean showPromotion) {
        isShowPromotion = showPromotion;
    }

    public boolean isShowIAP() {
        return isShowIAP;
    }

    public void setShowIAP(boolean showIAP) {
        isShowIAP = showIAP;
    }

    public List<Trend> getListPopularTrend() {
        return listPopularTrend;
    }

    public void setListPopularTrend(List<Trend> listPopularTrend) {
        this.listPopularTrend = listPopularTrend;
    }

    public List<String> getSpecialStringFirst() {
        return specialStringFirst;
    }

    public void setSpecialStringFirst(List<String> specialStringFirst) {
        this.specialStringFirst = specialStringFirst;
    }

    public List<String> getSpecialStringEnd() {
        return specialStringEnd;
    }

    public void setSpecialStringEnd(List<String> specialStringEnd) {
        this.specialStringEnd = specialStringEnd;
    }

    public int getVersionApp() {
        return versionApp;
    }

    public void setVersionApp(int versionApp) {
        this.versionApp = versionApp;
    }

    public int getTrialDay() {
        return trialDay;
    }

    public void setTrialDay(int trialDay) {
        this.trialDay = trialDay;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public List<String> getSpecialChar() {
        return specialChar;
    }

    public void setSpecialChar(List<String> specialChar) {
        this.specialChar = specialChar;
    }

    public String getLikeApp() {
        return likeApp;
    }

    public void setLikeApp(String likeApp) {
        this.likeApp = likeApp;
    }

    public List<App> getApp() {
        return App;
    }

    public void setApp(List<App> app) {
        App = app;
    }

    public void setShowInterstitial(boolean showInterstitial) {
        isShowInterstitial = showInterstitial;
    }

    public void setShowBanner(boolean showBanner) {
        isShowBanner = showBanner;
    }

    public void setShowNative(boolean showNative) {
        isShowNative = showNative;
    }

    public void setAdmobAppId(String admobAppId) {
        this.admobAppId = admobAppId;
    }

    public void setAdmobBannerId(String admobBannerId) {
        this.admobBannerId = admobBannerId;
    }

    public void setAdmobInstertitialId(String admobInstertitialId) {
        this.admobInstertitialId = admobInstertitialId;
    }

    public boolean isShowInterstitial() {
        return isShowInterstitial;
    }

    public boolean isShowBanner() {
        return isShowBanner;
    }

    public boolean isShowNative() {
        return isShowNative;
    }

    public String getAdmobAppId() {
        return admobAppId;
    }

    public String getAdmobBannerId() {
        return admobBannerId;
    }

    public String getAdmobInstertitialId() {
        return admobInstertitialId;
    }

    /**
     * Copies every Builder field through the setters; list fields left unset on the Builder become
     * null, replacing the empty defaults.
     */
    private Config(Builder builder) {
        setShowInterstitial(builder.isShowInterstitial);
        setShowBanner(builder.isShowBanner);
        setShowNative(builder.isShowNative);
        setAdmobAppId(builder.admobAppId);
        setAdmobBannerId(builder.admobBannerId);
        setAdmobInstertitialId(builder.admobInstertitialId);
        setLikeApp(builder.likeApp);
        setPublisher(builder.publisher);
        setTrialDay(builder.trialDay);
        setVersionApp(builder.versionApp);
        setShowIAP(builder.isShowIAP);
        setShowPromotion(builder.isShowPromotion);
        // The Builder's list is stored as the same reference, so later changes to it show up in
        // this Config.
        setApp(builder.App);
        setSpecialChar(builder.specialChar);
        setSpecialStringFirst(builder.specialStringFirst);
        setSpecialStringEnd(builder.specialStringEnd);
        setListPopularTrend(builder.listPopularTrend);
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    /**
     * Only newBuilder creates a Builder, and build may be called more than once, each call giving
     * a new Config.
     */
    public static final class Builder {
        public boolean isShowInterstitial;
        public boolean isShowBanner;
        public boolean isShowNative;

        public List<App> App;

        public String likeApp;
        public String publisher;
        public String admobAppId;
        public String admobBannerId;
        public String admobInstertitialId;
        public int trialDay;
        public int versionApp;
        public boolean isShowIAP;
        public boolean isShowPromotion;
        public List<String> specialChar;
        public List<String> specialStringFirst;
        public List<String> specialStringEnd;
        public List<Trend> listPopularTrend;

        private Builder() {
        }

        public Builder isShowInterstitial(boolean val) {
            isShowInterstitial = val;
            return this;
        }

        /**
         * The parameter is fully qualified because the field named App hides the nested type name
         * inside this class.
         */
        public Builder App(List<com.hd.nicknamegenerator.data.network.response.Config.App> app) {
            App = app;
            return this;
        }

        public Builder likeApp(String val) {
            likeApp = val;
            return this;
        }

        public Builder publisher(String val) {
            publisher = val;
            return this;
        }

        public Builder trialDay(int val) {
            trialDay = val;
            return this;
        }

        public Builder versionApp(int val) {
            versionApp = val;
            return this;
        }

        public Builder isShowIAP(boolean val) {
            isShowIAP = val;
            return this;
        }

        public Builder isShowPromotion(boolean val) {
            isShowPromotion = val;
            return this;
        }

        public Builder isShowBanner(boolean val) {
            isShowBanner = val;
            return this;
        }

        public Builder isShowNative(boolean val) {
            isShowNative = val;
            return this;
        }

        public Builder admobAppId(String val) {
            admobAppId = val;
            return this;
        }

        public Builder admobBannerId(String val) {
            admobBannerId = val;
            return this;
        }

        public Builder admobInstertitialId(String val) {
            admobInstertitialId = val;
            return this;
        }

        public Builder specialChar(List<String> val) {
            specialChar = val;
            return this;
        }

        public Builder specialStringFirst(List<String> val) {
            specialStringFirst = val;
            return this;
        }

        public Builder specialStringEnd(List<String> val) {
            specialStringEnd = val;
            return this;
        }

        public Builder listPopularTrend(List<Trend> val) {
            listPopularTrend = val;
            return this;
        }
        public Config build() {
            return new Config(this);
        }
    }


    /**
     * One entry of the App list; image holds several strings and is null when the key is missing.
     */
    public static class App {
        @SerializedName("name")
        public String name;
        @SerializedName("description")
        public String description;
        @SerializedName("image")
        public List<String> image;
        @SerializedName("package_name")
        public String packageName;
        @SerializedName("icon")
        public String icon;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

    }
}
