/*
 * Gives every data-binding variable and property a fixed int ID, numbered one after another from
 * 0. Generated bindings use these IDs to send generic calls to typed setters and to report
 * property changes. In the chat binding, setVariable compares the incoming ID with name, avatar
 * and onClick to choose setName, setAvatar or setOnClick. Each of those setters then passes the
 * same ID to notifyPropertyChanged, so a listener sees which variable changed.
 */
package be.weltedex;

public class BR {
    /**
     * ID 0 stands for every property; the chat binding's LiveData change callbacks mark their
     * value dirty only when the reported field ID equals this.
     */
    public static final int _all = 0;

    public static final int album = 1;

    /**
     * AccessChatFragmentBindingImpl.setVariable matches this ID to cast the value to LiveData<Uri>
     * and hand it to setAvatar.
     */
    public static final int avatar = 2;

    public static final int background = 3;

    public static final int bitmap = 4;

    public static final int buttonBackground = 5;

    public static final int buttonDrawableOnly = 6;

    public static final int buttonGravity = 7;

    public static final int buttonText = 8;

    public static final int buttonTextColor = 9;

    public static final int collapseIconColor = 10;

    public static final int colorScheme = 11;

    public static final int currentLanguageName = 12;

    public static final int data = 13;

    public static final int detail = 14;

    public static final int filterStatus = 15;

    public static final int filterValue = 16;

    public static final int imageCountFormat = 17;

    public static final int imageUrl = 18;

    public static final int inputHint = 19;

    public static final int inputValue = 20;

    public static final int isAgent = 21;

    public static final int isAlbumOpened = 22;

    public static final int isCanDelete = 23;

    public static final int isExistAds = 24;

    public static final int isOpened = 25;

    public static final int isSelected = 26;

    public static final int isShowChatWithAdmin = 27;

    public static final int isShowCreateChat = 28;

    public static final int isShowSearchView = 29;

    public static final int isShowing = 30;

    public static final int isTravelerAgentLogin = 31;

    public static final int isTravelerReceiverEmail = 32;

    public static final int isTypeAccommodation = 33;

    public static final int isUsingEmail = 34;

    public static final int itemDetail = 35;

    public static final int items = 36;

    public static final int journey = 37;

    public static final int journeyDetail = 38;

    public static final int labelResponse = 39;

    public static final int media = 40;

    public static final int mediaCountText = 41;

    public static final int menu = 42;

    public static final int menuData = 43;

    public static final int moreColor = 44;

    /**
     * Routed by the chat binding's setVariable to setName, where it is also the ID reported
     * through notifyPropertyChanged.
     */
    public static final int name = 45;

    public static final int notification = 46;

    public static final int notify = 47;

    /**
     * Routed to setOnClick; unlike name and avatar, this variable gets no LiveData observer slot.
     */
    public static final int onClick = 48;

    public static final int pageCount = 49;

    public static final int photo = 50;

    public static final int schemeColor = 51;

    public static final int selectType = 52;

    public static final int selectedAlbum = 53;

    public static final int selectedNumber = 54;

    public static final int showButton = 55;

    public static final int showFilterParticipants = 56;

    public static final int showUploadButton = 57;

    public static final int showZoom = 58;

    public static final int text = 59;

    public static final int textColor = 60;

    public static final int title = 61;

    public static final int travelEmail = 62;

    public static final int travelName = 63;

    public static final int uri = 64;

    public static final int user = 65;

    public static final int userViewModel = 66;
}
