/*
 * Plain holder of remote settings, with nothing computed or checked. Every value sits in a private
 * field reached by a getter and setter pair, is-prefixed for the primitive booleans, except
 * app_img, which is also public. A value read back is always the last one set or mapped in. When
 * Gson maps the class by field name, renaming or retyping a field changes what is read, both from
 * the config reply and from the JSON copy already stored.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import java.util.ArrayList;

/**
 * The app's remote configuration. SplashActivity fills it from the config host's "app_conf" object (by
 * Gson, so the field names are the keys) and then sets the endpoint, image, DNS and version values one
 * by one; the whole object is kept in the preferences as JSON and read back through Gson.
 */
public class RemoteConfigModel {

    /**
     * Every String setting starts as null on a new object and stays null until it is set or mapped
     * in. Callers must treat null as absent before using any of these texts.
     */
    private String legal_msg;

    private String purpleiptv_url;

    /**
     * Primitive boolean, so it starts as false and can never be null. An unset flag and an
     * explicit false therefore look the same to readers.
     */
    private boolean login_code_universal;

    private String app_api_endpoint;

    private String app_ads_endpoint;

    /**
     * A flag and its text sit side by side with nothing tying them. The flag may be true while
     * app_vast_ads_s is still null, and the same holds for the _h pair below.
     */
    private boolean app_vast_ads_s_status;

    private String app_vast_ads_s;

    private boolean app_vast_ads_h_status;

    private String app_vast_ads_h;

    /**
     * The three qr values are independent strings; nothing here checks that qrLoginAPI and
     * qrRegisterAPI are both present when one of them is.
     */
    private String qrInstructionMsg;

    private String qrLoginAPI;

    private String qrRegisterAPI;

    private String app_mode;

    /**
     * Kept as text, not as a boolean, so the value is stored exactly as it was set, and each
     * reader decides which strings count as on.
     */
    private String isp2penabled;

    private String p2p_signal;

    private String p2p_setting_default;

    private String intro_video;

    /**
     * Public because ActivityBasicCode (Kotlin) writes it as "app_img".
     */
    public boolean app_img;

    private String app_logo;

    private String splash_image;

    private String app_tv_banner;

    private String back_image;

    /**
     * Stays null until it is set, so a config that carries no entries can give null rather than an
     * empty list. Readers must check for null before iterating.
     */
    private ArrayList<DnsModel> dnsArray;

    /**
     * Primitive long, so an unset code reads as 0 rather than as absent.
     */
    private long version_code;

    private String version_name;

    private String version_url;

    private String version_url_apk;

    private String version_message;

    /**
     * The only boxed Boolean in the class. It can be true, false or null, and null is what a new
     * object holds.
     */
    private Boolean version_force_update;

    private String about_name;

    private String cloud_recent_fav;

    private String cloud_recent_fav_url;

    private String onlineHeaderKey;

    private String onlineHeaderValue;

    private String channel_reporting;

    private String channel_reporting_to_email;

    private String channel_report_email_subject;

    private String movie_show_request;

    private String movie_show_request_to_email;

    private String movie_shows_reqest_email_subject;

    private String report_issue_from_email;

    private String report_issue_to_email;

    private String smtp_from_email;

    /**
     * Leaves every field at its Java default: null for references, false for booleans, 0 for
     * version_code. A reflection-based mapper such as Gson can create the object this way before
     * filling fields.
     */
    public RemoteConfigModel() {
    }

    /**
     * Getters hand back the stored value or reference unchanged, and setters store what they get,
     * with no trimming, copying or validation.
     */
    public String getLegal_msg() {
        return this.legal_msg;
    }

    public void setLegal_msg(String legal_msg) {
        this.legal_msg = legal_msg;
    }

    public String getPurpleiptv_url() {
        return this.purpleiptv_url;
    }

    public void setPurpleiptv_url(String purpleiptv_url) {
        this.purpleiptv_url = purpleiptv_url;
    }

    public boolean isLogin_code_universal() {
        return this.login_code_universal;
    }

    public void setLogin_code_universal(boolean login_code_universal) {
        this.login_code_universal = login_code_universal;
    }

    public String getApp_api_endpoint() {
        return this.app_api_endpoint;
    }

    public void setApp_api_endpoint(String app_api_endpoint) {
        this.app_api_endpoint = app_api_endpoint;
    }

    public String getApp_ads_endpoint() {
        return this.app_ads_endpoint;
    }

    public void setApp_ads_endpoint(String app_ads_endpoint) {
        this.app_ads_endpoint = app_ads_endpoint;
    }

    public boolean isApp_vast_ads_s_status() {
        return this.app_vast_ads_s_status;
    }

    public void setApp_vast_ads_s_status(boolean app_vast_ads_s_status) {
        this.app_vast_ads_s_status = app_vast_ads_s_status;
    }

    public String getApp_vast_ads_s() {
        return this.app_vast_ads_s;
    }

    public void setApp_vast_ads_s(String app_vast_ads_s) {
        this.app_vast_ads_s = app_vast_ads_s;
    }

    public boolean isApp_vast_ads_h_status() {
        return this.app_vast_ads_h_status;
    }

    public void setApp_vast_ads_h_status(boolean app_vast_ads_h_status) {
        this.app_vast_ads_h_status = app_vast_ads_h_status;
    }

    public String getApp_vast_ads_h() {
        return this.app_vast_ads_h;
    }

    public void setApp_vast_ads_h(String app_vast_ads_h) {
        this.app_vast_ads_h = app_vast_ads_h;
    }

    public String getQrInstructionMsg() {
        return this.qrInstructionMsg;
    }

    public void setQrInstructionMsg(String qrInstructionMsg) {
        this.qrInstructionMsg = qrInstructionMsg;
    }

    public String getQrLoginAPI() {
        return this.qrLoginAPI;
    }

    public void setQrLoginAPI(String qrLoginAPI) {
        this.qrLoginAPI = qrLoginAPI;
    }

    public String getQrRegisterAPI() {
        return this.qrRegisterAPI;
    }

    public void setQrRegisterAPI(String qrRegisterAPI) {
        this.qrRegisterAPI = qrRegisterAPI;
    }

    public String getApp_mode() {
        return this.app_mode;
    }

    public void setApp_mode(String app_mode) {
        this.app_mode = app_mode;
    }

    public String getIsp2penabled() {
        return this.isp2penabled;
    }

    public void setIsp2penabled(String isp2penabled) {
        this.isp2penabled = isp2penabled;
    }

    public String getP2p_signal() {
        return this.p2p_signal;
    }

    public void setP2p_signal(String p2p_signal) {
        this.p2p_signal = p2p_signal;
    }

    public String getP2p_setting_default() {
        return this.p2p_setting_default;
    }

    public void setP2p_setting_default(String p2p_setting_default) {
        this.p2p_setting_default = p2p_setting_default;
    }

    public String getIntro_video() {
        return this.intro_video;
    }

    public void setIntro_video(String intro_video) {
        this.intro_video = intro_video;
    }

    /**
     * Reads the same field that outside code can also write directly, because app_img is public.
     * The getter and a direct read always agree.
     */
    public boolean isApp_img() {
        return this.app_img;
    }

    public void setApp_img(boolean app_img) {
        this.app_img = app_img;
    }

    public String getApp_logo() {
        return this.app_logo;
    }

    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    public String getSplash_image() {
        return this.splash_image;
    }

    public void setSplash_image(String splash_image) {
        this.splash_image = splash_image;
    }

    public String getApp_tv_banner() {
        return this.app_tv_banner;
    }

    public void setApp_tv_banner(String app_tv_banner) {
        this.app_tv_banner = app_tv_banner;
    }

    public String getBack_image() {
        return this.back_image;
    }

    public void setBack_image(String back_image) {
        this.back_image = back_image;
    }

    /**
     * Returns this same list object, not a copy. Adding or removing entries through it changes the
     * list held here, and it may be null.
     */
    public ArrayList<DnsModel> getDnsArray() {
        return this.dnsArray;
    }

    public void setDnsArray(ArrayList<DnsModel> dnsArray) {
        this.dnsArray = dnsArray;
    }

    /**
     * Returns 0 when no code was ever set.
     */
    public long getVersion_code() {
        return this.version_code;
    }

    public void setVersion_code(long version_code) {
        this.version_code = version_code;
    }

    public String getVersion_name() {
        return this.version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getVersion_url() {
        return this.version_url;
    }

    public void setVersion_url(String version_url) {
        this.version_url = version_url;
    }

    public String getVersion_url_apk() {
        return this.version_url_apk;
    }

    public void setVersion_url_apk(String version_url_apk) {
        this.version_url_apk = version_url_apk;
    }

    public String getVersion_message() {
        return this.version_message;
    }

    public void setVersion_message(String version_message) {
        this.version_message = version_message;
    }

    /**
     * May return null. Writing if (getVersion_force_update()) unboxes the value and throws
     * NullPointerException when it was never set; Boolean.TRUE.equals(getVersion_force_update())
     * reads null as false.
     */
    public Boolean getVersion_force_update() {
        return this.version_force_update;
    }

    public void setVersion_force_update(Boolean version_force_update) {
        this.version_force_update = version_force_update;
    }

    public String getAbout_name() {
        return this.about_name;
    }

    public void setAbout_name(String about_name) {
        this.about_name = about_name;
    }

    public String getCloud_recent_fav() {
        return this.cloud_recent_fav;
    }

    public void setCloud_recent_fav(String cloud_recent_fav) {
        this.cloud_recent_fav = cloud_recent_fav;
    }

    public String getCloud_recent_fav_url() {
        return this.cloud_recent_fav_url;
    }

    public void setCloud_recent_fav_url(String cloud_recent_fav_url) {
        this.cloud_recent_fav_url = cloud_recent_fav_url;
    }

    public String getOnlineHeaderKey() {
        return this.onlineHeaderKey;
    }

    public void setOnlineHeaderKey(String onlineHeaderKey) {
        this.onlineHeaderKey = onlineHeaderKey;
    }

    public String getOnlineHeaderValue() {
        return this.onlineHeaderValue;
    }

    public void setOnlineHeaderValue(String onlineHeaderValue) {
        this.onlineHeaderValue = onlineHeaderValue;
    }

    public String getChannel_reporting() {
        return this.channel_reporting;
    }

    public void setChannel_reporting(String channel_reporting) {
        this.channel_reporting = channel_reporting;
    }

    public String getChannel_reporting_to_email() {
        return this.channel_reporting_to_email;
    }

    public void setChannel_reporting_to_email(String channel_reporting_to_email) {
        this.channel_reporting_to_email = channel_reporting_to_email;
    }

    public String getChannel_report_email_subject() {
        return this.channel_report_email_subject;
    }

    public void setChannel_report_email_subject(String channel_report_email_subject) {
        this.channel_report_email_subject = channel_report_email_subject;
    }

    public String getMovie_show_request() {
        return this.movie_show_request;
    }

    public void setMovie_show_request(String movie_show_request) {
        this.movie_show_request = movie_show_request;
    }

    public String getMovie_show_request_to_email() {
        return this.movie_show_request_to_email;
    }

    public void setMovie_show_request_to_email(String movie_show_request_to_email) {
        this.movie_show_request_to_email = movie_show_request_to_email;
    }

    public String getMovie_shows_reqest_email_subject() {
        return this.movie_shows_reqest_email_subject;
    }

    /**
     * The setter and getter names follow the field's spelling, movie_shows_reqest_email_subject. A
     * JSON key matched by field name must be spelled the same way.
     */
    public void setMovie_shows_reqest_email_subject(String movie_shows_reqest_email_subject) {
        this.movie_shows_reqest_email_subject = movie_shows_reqest_email_subject;
    }

    public String getReport_issue_from_email() {
        return this.report_issue_from_email;
    }

    public void setReport_issue_from_email(String report_issue_from_email) {
        this.report_issue_from_email = report_issue_from_email;
    }

    public String getReport_issue_to_email() {
        return this.report_issue_to_email;
    }

    public void setReport_issue_to_email(String report_issue_to_email) {
        this.report_issue_to_email = report_issue_to_email;
    }

    public String getSmtp_from_email() {
        return this.smtp_from_email;
    }

    public void setSmtp_from_email(String smtp_from_email) {
        this.smtp_from_email = smtp_from_email;
    }

    /**
     * Lists all fields in declaration order, with strings single-quoted, so a null text prints as
     * 'null' while an unset flag prints false. dnsArray prints through ArrayList's own toString as
     * [a, b] with each DnsModel's text. A field added to the class appears here only if it is also
     * added to this concatenation.
     */
    public String toString() {
        return "RemoteConfigModel{" + "legal_msg='" + this.legal_msg + '\'' + ", purpleiptv_url='" + this.purpleiptv_url + '\'' + ", login_code_universal=" + this.login_code_universal + ", app_api_endpoint='" + this.app_api_endpoint + '\'' + ", app_ads_endpoint='" + this.app_ads_endpoint + '\'' + ", app_vast_ads_s_status=" + this.app_vast_ads_s_status + ", app_vast_ads_s='" + this.app_vast_ads_s + '\'' + ", app_vast_ads_h_status=" + this.app_vast_ads_h_status + ", app_vast_ads_h='" + this.app_vast_ads_h + '\'' + ", qrInstructionMsg='" + this.qrInstructionMsg + '\'' + ", qrLoginAPI='" + this.qrLoginAPI + '\'' + ", qrRegisterAPI='" + this.qrRegisterAPI + '\'' + ", app_mode='" + this.app_mode + '\'' + ", isp2penabled='" + this.isp2penabled + '\'' + ", p2p_signal='" + this.p2p_signal + '\'' + ", p2p_setting_default='" + this.p2p_setting_default + '\'' + ", intro_video='" + this.intro_video + '\'' + ", app_img=" + this.app_img + ", app_logo='" + this.app_logo + '\'' + ", splash_image='" + this.splash_image + '\'' + ", app_tv_banner='" + this.app_tv_banner + '\'' + ", back_image='" + this.back_image + '\'' + ", dnsArray=" + this.dnsArray + ", version_code=" + this.version_code + ", version_name='" + this.version_name + '\'' + ", version_url='" + this.version_url + '\'' + ", version_url_apk='" + this.version_url_apk + '\'' + ", version_message='" + this.version_message + '\'' + ", version_force_update=" + this.version_force_update + ", about_name='" + this.about_name + '\'' + ", cloud_recent_fav='" + this.cloud_recent_fav + '\'' + ", cloud_recent_fav_url='" + this.cloud_recent_fav_url + '\'' + ", onlineHeaderKey='" + this.onlineHeaderKey + '\'' + ", onlineHeaderValue='" + this.onlineHeaderValue + '\'' + ", channel_reporting='" + this.channel_reporting + '\'' + ", channel_reporting_to_email='" + this.channel_reporting_to_email + '\'' + ", channel_report_email_subject='" + this.channel_report_email_subject + '\'' + ", movie_show_request='" + this.movie_show_request + '\'' + ", movie_show_request_to_email='" + this.movie_show_request_to_email + '\'' + ", movie_shows_reqest_email_subject='" + this.movie_shows_reqest_email_subject + '\'' + ", report_issue_from_email='" + this.report_issue_from_email + '\'' + ", report_issue_to_email='" + this.report_issue_to_email + '\'' + ", smtp_from_email='" + this.smtp_from_email + '\'' + '}';
    }
}
