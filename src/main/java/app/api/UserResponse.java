/*
 * Holds one JSON reply from the server, filled by Gson through reflection: each field takes the
 * value of the key named in its @SerializedName, and keys not declared here are ignored. A key
 * missing from the reply leaves its field at the Java default, which is null for objects and boxed
 * types and 0 or false for primitives. Nested objects and arrays are parsed into the model types
 * they are declared with. The getters hand back the stored field with no conversion or fallback.
 */
package app.api;

import app.model.CampaignItem;
import app.model.GiftItem;
import app.model.LocalizedContent;
import app.model.SponsorDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserResponse {

    /**
     * Boxed Boolean, so a missing or null key stays null and can be told apart from false, unlike
     * the primitive status below.
     */
    @SerializedName("VErifiedPIC")
    @Expose
    private Boolean verifiedPic;
    @SerializedName("UserIBan")
    @Expose
    private String userIban;
    @SerializedName("UserFirstName")
    @Expose
    private String userFirstName;
    /**
     * Primitive boolean: an absent key and a JSON null both read as false, since Gson leaves
     * primitives untouched on null.
     */
    @SerializedName("Status")
    @Expose
    private boolean status;
    @SerializedName("Appreview")
    @Expose
    private int appReview;
    @SerializedName("AppName")
    @Expose
    private String appName;
    @SerializedName("LastAppName")
    @Expose
    private String lastAppName;
    @SerializedName("LastAppDate")
    @Expose
    private String lastAppDate;
    @SerializedName("TextInAlert")
    @Expose
    private String textInAlert;
    @SerializedName("ArTextInAlert")
    @Expose
    private String arTextInAlert;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("VEmail")
    @Expose
    private String verifiedEmail;
    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("ScanResponse")
    @Expose
    private String scanResponse;
    @SerializedName("IDImage")
    @Expose
    private String idImage;
    @SerializedName("ScanImage")
    @Expose
    private String scanImage;
    @SerializedName("pickupDay")
    @Expose
    private String pickupDay;
    @SerializedName("Pickup")
    @Expose
    private String pickup;
    @SerializedName("Delivery")
    @Expose
    private String delivery;
    @SerializedName("NextDay")
    @Expose
    private String nextDay;
    @SerializedName("SameDay")
    @Expose
    private String sameDay;
    @SerializedName("OrderPickup")
    @Expose
    private String orderPickup;
    @SerializedName("OrderBetween")
    @Expose
    private String orderBetween;
    @SerializedName("HomeImage")
    @Expose
    private String homeImage;
    /**
     * Keys are matched case-sensitively and letter for letter, so EnFriendImage here and
     * EnFrindImage below are two distinct keys filling two distinct fields.
     */
    @SerializedName("EnFriendImage")
    @Expose
    private String enFriendImage;
    @SerializedName("EnWalletImage")
    @Expose
    private String enWalletImage;
    @SerializedName("ArFriendImage")
    @Expose
    private String arFriendImage;
    @SerializedName("ArWalletImage")
    @Expose
    private String arWalletImage;
    /**
     * Giving this field the same key as the one above would make Gson reject the class, because
     * two fields may not share one JSON name.
     */
    @SerializedName("EnFrindImage")
    @Expose
    private String enFriendsImage;
    @SerializedName("ArFrindImage")
    @Expose
    private String arFriendsImage;
    @SerializedName("EnBenefits")
    @Expose
    private String enBenefits;
    @SerializedName("ArBenefits")
    @Expose
    private String arBenefits;
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("ENOrderAlert")
    @Expose
    private String enOrderAlert;
    @SerializedName("AROrderAlert")
    @Expose
    private String arOrderAlert;
    /**
     * Integer fields take whole JSON numbers; a value such as 12.5 makes Gson throw during parsing
     * instead of truncating.
     */
    @SerializedName("Cash")
    @Expose
    private int cash;
    @SerializedName("CashBack")
    @Expose
    private String cashBack;
    @SerializedName("CurrentBalance")
    @Expose
    private int currentBalance;
    @SerializedName("CashBackBalance")
    @Expose
    private int cashBackBalance;
    @SerializedName("OverdueBalance")
    @Expose
    private int overdueBalance;
    @SerializedName("DeliveryFee")
    @Expose
    private int deliveryFee;
    @SerializedName("Discount")
    @Expose
    private int discount;
    @SerializedName("Vat")
    @Expose
    private int vat;
    /**
     * Amount and TotalAmount are each filled straight from the reply; nothing here derives one
     * from the other.
     */
    @SerializedName("Amount")
    @Expose
    private int amount;
    @SerializedName("TotalAmount")
    @Expose
    private int totalAmount;
    @SerializedName("ShowMethods")
    @Expose
    private int showMethods;
    @SerializedName("ShowCode")
    @Expose
    private int showCode;
    @SerializedName("Levels")
    @Expose
    private String levels;
    @SerializedName("ENTermsTitle")
    @Expose
    private String enTermsTitle;
    @SerializedName("ArTermsTitle")
    @Expose
    private String arTermsTitle;
    @SerializedName("EnTermsText")
    @Expose
    private String enTermsText;
    @SerializedName("ARTermsText")
    @Expose
    private String arTermsText;
    @SerializedName("UserToken")
    @Expose
    private String userToken;
    /**
     * long because a number above 2,147,483,647, the largest int, such as a ten-digit value, would
     * fail to parse into an int.
     */
    @SerializedName("UserMobile")
    @Expose
    private long userMobile;
    /**
     * The lowercase first letter in "userName" must stay as written for Gson to match the key.
     */
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("UserEmail")
    @Expose
    private String userEmail;

    @SerializedName("InvetationText")
    @Expose
    private String invitationText;
    @SerializedName("ShareGift")
    @Expose
    private String shareGift;
    @SerializedName("Money")
    @Expose
    private String money;
    @SerializedName("Hash")
    @Expose
    private String hash;
    @SerializedName("ShowQR")
    @Expose
    private String showQr;
    @SerializedName("WaaletLink")
    @Expose
    private String walletLink;
    @SerializedName("EnTitle")
    @Expose
    private String enTitle;
    @SerializedName("ArTitle")
    @Expose
    private String arTitle;
    @SerializedName("EnFriendText")
    @Expose
    private String enFriendText;
    @SerializedName("ArFriendText")
    @Expose
    private String arFriendText;
    @SerializedName("WalletName")
    @Expose
    private String walletName;
    @SerializedName("WalletMRN")
    @Expose
    private int walletMrn;
    @SerializedName("WalletAmount")
    @Expose
    private int walletAmount;
    @SerializedName("WalletMobile")
    @Expose
    private String walletMobile;
    @SerializedName("WalletEmail")
    @Expose
    private String walletEmail;
    @SerializedName("WalletURL")
    @Expose
    private String walletUrl;
    /**
     * Kept as text, so leading zeros or a plus sign survive parsing.
     */
    @SerializedName("WhatsAppNumber")
    @Expose
    private String whatsAppNumber;
    @SerializedName("WhatsAppMessage")
    @Expose
    private String whatsAppMessage;

    @SerializedName("MyQr")
    @Expose
    private String myQr;
    @SerializedName("MyCode")
    @Expose
    private int myCode;
    @SerializedName("AddCode")
    @Expose
    private String addCode;
    @SerializedName("QR")
    @Expose
    private String qr;
    @SerializedName("FriendOffer")
    @Expose
    private int friendOffer;

    @SerializedName("InviteCode")
    @Expose
    private int inviteCode;
    @SerializedName("InviteText")
    @Expose
    private String inviteText;
    /**
     * Boxed Integer: getUserId returns null when the key is absent, and a caller unboxing it into
     * an int would throw NullPointerException.
     */
    @SerializedName("UserID")
    @Expose
    private Integer userId;
    @SerializedName("Expire")
    @Expose
    private int expire;
    /**
     * Parsed from a JSON boolean, or from a string through Boolean.parseBoolean; a number under
     * this key fails the parse.
     */
    @SerializedName("GID")
    @Expose
    private Boolean gid;
    @SerializedName("bookID")
    @Expose
    private int bookId;
    @SerializedName("PickDate")
    @Expose
    private String pickDate;
    @SerializedName("PickTimes")
    @Expose
    private String pickTimes;
    @SerializedName("DDate")
    @Expose
    private String deliveryDate;
    @SerializedName("DTimes")
    @Expose
    private String deliveryTimes;
    @SerializedName("BookAddress")
    @Expose
    private String bookAddress;
    @SerializedName("FeedBackID")
    @Expose
    private int feedbackId;
    @SerializedName("Frindscount")
    @Expose
    private int friendsCount;
    @SerializedName("Frindslist")
    @Expose
    private String friendsList;
    @SerializedName("Response")
    @Expose
    private String response;
    /**
     * A nested object parsed into SponsorDetails by its own fields; an absent key leaves null.
     */
    @SerializedName("getSponDeatils")
    @Expose
    private SponsorDetails sponsorDetails;
    /**
     * The = null initializer matches the default. With the key absent, getNotifications returns
     * null rather than an empty list, and the list adapters call size() on the list they are
     * given.
     */
    @SerializedName("GetNoti")
    @Expose
    private List<LocalizedContent> notifications = null;
    /**
     * A JSON null element inside the array is kept as a null entry.
     */
    @SerializedName("NamesList")
    @Expose
    private List<String> namesList = null;
    /**
     * Nested GiftItem, left null when the key is missing.
     */
    @SerializedName("getGift")
    @Expose
    private GiftItem gift;
    @SerializedName("ReceiptStatus")
    @Expose
    private int receiptStatus;
    @SerializedName("PayUrl")
    @Expose
    private String payUrl;
    @SerializedName("PaymentID")
    @Expose
    private int paymentId;
    /**
     * The element type Object makes Gson build generic values: maps for JSON objects, Double for
     * numbers, and String or Boolean for the rest.
     */
    @SerializedName("getSpons")
    @Expose
    private List<Object> sponsors = null;
    /**
     * Parsed into CampaignItem objects, the type that SponsorAdapter and WinnersAdapter display.
     */
    @SerializedName("SponsList")
    @Expose
    private List<CampaignItem> sponsorsList = null;
    @SerializedName("BookingID")
    @Expose
    private int bookingId;
    @SerializedName("WalletBalance")
    @Expose
    private int walletBalance;
    @SerializedName("OrderID")
    @Expose
    private int orderId;
    @SerializedName("ProfilePIC")
    @Expose
    private String profilePic;

    public String getAddCode() {
        return addCode;
    }

    public String getArTextInAlert() {
        return arTextInAlert;
    }

    /**
     * Returns 0 both when Cash was 0 and when it was absent or null.
     */
    public int getCash() {
        return cash;
    }

    public String getCashBack() {
        return cashBack;
    }

    public int getFriendsCount() {
        return friendsCount;
    }

    public String getFriendsList() {
        return friendsList;
    }

    public GiftItem getGift() {
        return gift;
    }

    /**
     * Returns the deserialized list itself, so changes made through it are seen by anyone else
     * holding it.
     */
    public List<LocalizedContent> getNotifications() {
        return notifications;
    }

    public SponsorDetails getSponsorDetails() {
        return sponsorDetails;
    }

    public String getHash() {
        return hash;
    }

    public String getInviteText() {
        return inviteText;
    }

    public String getLevels() {
        return levels;
    }

    public String getMoney() {
        return money;
    }

    public int getMyCode() {
        return myCode;
    }

    public String getResponse() {
        return response;
    }

    public String getScanImage() {
        return scanImage;
    }

    public String getScanResponse() {
        return scanResponse;
    }

    public String getShareGift() {
        return shareGift;
    }

    public int getShowCode() {
        return showCode;
    }

    public String getShowQr() {
        return showQr;
    }

    /**
     * Returns null when SponsList is absent; an empty JSON array gives an empty list instead.
     */
    public List<CampaignItem> getSponsorsList() {
        return sponsorsList;
    }

    public Integer getUserId() {
        return userId;
    }

}
