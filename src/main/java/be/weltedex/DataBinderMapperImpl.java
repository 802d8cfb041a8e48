/*
 * Maps this app's data binding layouts to the binding classes that wrap them. A layout resource id
 * is first turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. That number
 * picks one of two switch methods, which check the tag on the root view and then either construct
 * the matching binding or throw. getLayoutId runs the other way, from a tag string back to a
 * resource id, and convertBrIdToString turns a bindable-property id into its name.
 * collectDependencies hands over mappers from three other packages, and every table is static,
 * filled once by a static initializer and only read afterwards.
 */
package be.weltedex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.databinding.AccessChatFragmentBindingImpl;
import be.weltedex.databinding.ActivityManagerUserLoginBindingImpl;
import be.weltedex.databinding.ActivityParticipantsBindingImpl;
import be.weltedex.databinding.ActivitySplashBindingImpl;
import be.weltedex.databinding.ActivityWebBindingImpl;
import be.weltedex.databinding.AppSearchViewBindingImpl;
import be.weltedex.databinding.ChatMessageFragmentBindingImpl;
import be.weltedex.databinding.ChatProfileFragmentBindingImpl;
import be.weltedex.databinding.ConversationFragmentBindingImpl;
import be.weltedex.databinding.DialogChangeLanguageBindingImpl;
import be.weltedex.databinding.DialogChangeLanguageItemBindingImpl;
import be.weltedex.databinding.DialogChangeNameOrEmailBindingImpl;
import be.weltedex.databinding.DialogChangePasswordBindingImpl;
import be.weltedex.databinding.DialogConfirmAddJourneyBindingImpl;
import be.weltedex.databinding.DialogConfirmLogoutBindingImpl;
import be.weltedex.databinding.DialogFilterGlobalMapBindingImpl;
import be.weltedex.databinding.DialogFilterMapChildBindingImpl;
import be.weltedex.databinding.DialogFilterMapHeaderItemBindingImpl;
import be.weltedex.databinding.DialogFilterMapItemBindingImpl;
import be.weltedex.databinding.DialogJourneySettingBindingImpl;
import be.weltedex.databinding.DialogParticipantsSortBindingImpl;
import be.weltedex.databinding.FragmentAccommondationBindingImpl;
import be.weltedex.databinding.FragmentAccommondationDetailBindingImpl;
import be.weltedex.databinding.FragmentAgentLoginBindingImpl;
import be.weltedex.databinding.FragmentContactDetailBindingImpl;
import be.weltedex.databinding.FragmentContactsBindingImpl;
import be.weltedex.databinding.FragmentCreateConversationBindingImpl;
import be.weltedex.databinding.FragmentCreateNotificationsBindingImpl;
import be.weltedex.databinding.FragmentDetailOrganisationsBindingImpl;
import be.weltedex.databinding.FragmentDocumentBindingImpl;
import be.weltedex.databinding.FragmentFlightBindingImpl;
import be.weltedex.databinding.FragmentForgotPasswordBindingImpl;
import be.weltedex.databinding.FragmentForgotPasswordSuccessBindingImpl;
import be.weltedex.databinding.FragmentGeneratorQrCodeFragmentBindingImpl;
import be.weltedex.databinding.FragmentJourneyCodeBindingImpl;
import be.weltedex.databinding.FragmentJourneyDestinationDetailBindingImpl;
import be.weltedex.databinding.FragmentJourneyDestinationsBindingImpl;
import be.weltedex.databinding.FragmentJourneyHomeBindingImpl;
import be.weltedex.databinding.FragmentJourneyHomeMenuCustomItemBindingImpl;
import be.weltedex.databinding.FragmentJourneyHomeMenuItemBindingImpl;
import be.weltedex.databinding.FragmentJourneyMemberBindingImpl;
import be.weltedex.databinding.FragmentJourneyMemberDetailBindingImpl;
import be.weltedex.databinding.FragmentJourneysListBindingImpl;
import be.weltedex.databinding.FragmentNotificationDetailBindingImpl;
import be.weltedex.databinding.FragmentNotificationLableBindingImpl;
import be.weltedex.databinding.FragmentNotificationSettingBindingImpl;
import be.weltedex.databinding.FragmentNotificationsBindingImpl;
import be.weltedex.databinding.FragmentNotificationsHistoryBindingImpl;
import be.weltedex.databinding.FragmentNotificationsPendingBindingImpl;
import be.weltedex.databinding.FragmentOrganisationsBindingImpl;
import be.weltedex.databinding.FragmentParticipantsBindingImpl;
import be.weltedex.databinding.FragmentPhotoDetailBindingImpl;
import be.weltedex.databinding.FragmentPhotoPageBindingImpl;
import be.weltedex.databinding.FragmentPhotoViewerBindingImpl;
import be.weltedex.databinding.FragmentPlacesOfInterestBindingImpl;
import be.weltedex.databinding.FragmentPlacesOfInterestDetailBindingImpl;
import be.weltedex.databinding.FragmentPlacesOfInterestMapBindingImpl;
import be.weltedex.databinding.FragmentProfileBindingImpl;
import be.weltedex.databinding.FragmentQrCodeScannerBindingImpl;
import be.weltedex.databinding.FragmentQrModuleBindingImpl;
import be.weltedex.databinding.FragmentQrcodeDetailBindingImpl;
import be.weltedex.databinding.FragmentSchemeBindingImpl;
import be.weltedex.databinding.FragmentSchemeDayItemBindingImpl;
import be.weltedex.databinding.FragmentTravelInformationBindingImpl;
import be.weltedex.databinding.FragmentUploadImagesBindingImpl;
import be.weltedex.databinding.FragmentUserLoginBindingImpl;
import be.weltedex.databinding.ItemAccommodationBindingImpl;
import be.weltedex.databinding.ItemChatConversationBindingImpl;
import be.weltedex.databinding.ItemContactsBindingImpl;
import be.weltedex.databinding.ItemDocumentBindingImpl;
import be.weltedex.databinding.ItemDocumentFileBindingImpl;
import be.weltedex.databinding.ItemDrawerMenuBindingImpl;
import be.weltedex.databinding.ItemFightBindingImpl;
import be.weltedex.databinding.ItemJourneyDesDetailFileBindingImpl;
import be.weltedex.databinding.ItemJourneyDesDetailFileHorizontalBindingImpl;
import be.weltedex.databinding.ItemJourneyDesDetailLinksBindingImpl;
import be.weltedex.databinding.ItemJourneyMemberBindingImpl;
import be.weltedex.databinding.ItemJourneysDestinationBindingImpl;
import be.weltedex.databinding.ItemMyJourneyBindingImpl;
import be.weltedex.databinding.ItemNotificationBindingImpl;
import be.weltedex.databinding.ItemNotificationLabelBindingImpl;
import be.weltedex.databinding.ItemNotificationSettingBindingImpl;
import be.weltedex.databinding.ItemOriganisationsBindingImpl;
import be.weltedex.databinding.ItemParticipantsBindingImpl;
import be.weltedex.databinding.ItemPhotoPageBindingImpl;
import be.weltedex.databinding.ItemPickQrCodeStatusBindingImpl;
import be.weltedex.databinding.ItemPlacesOfInterestNoneBindingImpl;
import be.weltedex.databinding.ItemQrCodeLabelBindingImpl;
import be.weltedex.databinding.ItemQrLabelDetailBindingImpl;
import be.weltedex.databinding.ItemSchemeBindingImpl;
import be.weltedex.databinding.ItemSchemeRightMenuBindingImpl;
import be.weltedex.databinding.MainActivityBindingImpl;
import be.weltedex.databinding.SheetAskToDownloadBindingImpl;
import be.weltedex.databinding.SheetMemberDetailBindingImpl;
import be.weltedex.databinding.SheetPickAvatarBindingImpl;
import be.weltedex.databinding.SheetPickQrCodeStatusBindingImpl;
import be.weltedex.databinding.WidgetButtonTypeABindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no instance fields, and its only state is three static tables, so separate instances
 * answer identically. Every layout it knows appears in four places that have to agree: an internal
 * id constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two
 * internalGetViewDataBinding methods, and a tag entry in InnerLayoutIdLookup. Without the put or
 * the case, getDataBinder returns null for that layout. Without the tag entry, getLayoutId returns
 * 0 for its tag while binding still works, so a layout can look half supported.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 97 with none skipped. 0 is never used because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads any result not above 0 as a
   * layout this mapper does not handle. Each value also fixes which builder serves it: (id - 1) /
   * 50 sends 1 through 50 to internalGetViewDataBinding0 and 51 through 97 to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACCESSCHATFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYMANAGERUSERLOGIN = 2;

  private static final int LAYOUT_ACTIVITYPARTICIPANTS = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYWEB = 5;

  private static final int LAYOUT_APPSEARCHVIEW = 6;

  private static final int LAYOUT_CHATMESSAGEFRAGMENT = 7;

  private static final int LAYOUT_CHATPROFILEFRAGMENT = 8;

  private static final int LAYOUT_CONVERSATIONFRAGMENT = 9;

  private static final int LAYOUT_DIALOGCHANGELANGUAGE = 10;

  private static final int LAYOUT_DIALOGCHANGELANGUAGEITEM = 11;

  private static final int LAYOUT_DIALOGCHANGENAMEOREMAIL = 12;

  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 13;

  private static final int LAYOUT_DIALOGCONFIRMADDJOURNEY = 14;

  private static final int LAYOUT_DIALOGCONFIRMLOGOUT = 15;

  private static final int LAYOUT_DIALOGFILTERGLOBALMAP = 16;

  private static final int LAYOUT_DIALOGFILTERMAPCHILD = 17;

  private static final int LAYOUT_DIALOGFILTERMAPHEADERITEM = 18;

  private static final int LAYOUT_DIALOGFILTERMAPITEM = 19;

  private static final int LAYOUT_DIALOGJOURNEYSETTING = 20;

  private static final int LAYOUT_DIALOGPARTICIPANTSSORT = 21;

  private static final int LAYOUT_FRAGMENTACCOMMONDATION = 22;

  private static final int LAYOUT_FRAGMENTACCOMMONDATIONDETAIL = 23;

  private static final int LAYOUT_FRAGMENTAGENTLOGIN = 24;

  private static final int LAYOUT_FRAGMENTCONTACTDETAIL = 25;

  private static final int LAYOUT_FRAGMENTCONTACTS = 26;

  private static final int LAYOUT_FRAGMENTCREATECONVERSATION = 27;

  private static final int LAYOUT_FRAGMENTCREATENOTIFICATIONS = 28;

  private static final int LAYOUT_FRAGMENTDETAILORGANISATIONS = 29;

  private static final int LAYOUT_FRAGMENTDOCUMENT = 30;

  private static final int LAYOUT_FRAGMENTFLIGHT = 31;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 32;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS = 33;

  private static final int LAYOUT_FRAGMENTGENERATORQRCODEFRAGMENT = 34;

  private static final int LAYOUT_FRAGMENTJOURNEYCODE = 35;

  private static final int LAYOUT_FRAGMENTJOURNEYDESTINATIONDETAIL = 36;

  private static final int LAYOUT_FRAGMENTJOURNEYDESTINATIONS = 37;

  private static final int LAYOUT_FRAGMENTJOURNEYHOME = 38;

  private static final int LAYOUT_FRAGMENTJOURNEYHOMEMENUCUSTOMITEM = 39;

  private static final int LAYOUT_FRAGMENTJOURNEYHOMEMENUITEM = 40;

  private static final int LAYOUT_FRAGMENTJOURNEYMEMBER = 41;

  private static final int LAYOUT_FRAGMENTJOURNEYMEMBERDETAIL = 42;

  private static final int LAYOUT_FRAGMENTJOURNEYSLIST = 43;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 44;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLABLE = 45;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 46;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 47;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSHISTORY = 48;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSPENDING = 49;

  /**
   * 50 is the highest id the first builder serves, because (50 - 1) / 50 is 0. The next constant,
   * 51, gives 50 / 50 = 1 and belongs to the second builder. If a value is moved across that
   * boundary, its case has to move to the other method as well. Otherwise getDataBinder dispatches
   * to a switch with no matching case and returns null for the layout.
   */
  private static final int LAYOUT_FRAGMENTORGANISATIONS = 50;

  private static final int LAYOUT_FRAGMENTPARTICIPANTS = 51;

  private static final int LAYOUT_FRAGMENTPHOTODETAIL = 52;

  private static final int LAYOUT_FRAGMENTPHOTOPAGE = 53;

  private static final int LAYOUT_FRAGMENTPHOTOVIEWER = 54;

  private static final int LAYOUT_FRAGMENTPLACESOFINTEREST = 55;

  private static final int LAYOUT_FRAGMENTPLACESOFINTERESTDETAIL = 56;

  private static final int LAYOUT_FRAGMENTPLACESOFINTERESTMAP = 57;

  private static final int LAYOUT_FRAGMENTPROFILE = 58;

  /**
   * Declared ahead of the scanner and module constants but numbered 61, after their 59 and 60.
   * Only the value counts. All three lie in the 51-and-up block served by
   * internalGetViewDataBinding1, whose switch matches by value wherever a case is written.
   */
  private static final int LAYOUT_FRAGMENTQRCODEDETAIL = 61;

  private static final int LAYOUT_FRAGMENTQRCODESCANNER = 59;

  private static final int LAYOUT_FRAGMENTQRMODULE = 60;

  private static final int LAYOUT_FRAGMENTSCHEME = 62;

  private static final int LAYOUT_FRAGMENTSCHEMEDAYITEM = 63;

  private static final int LAYOUT_FRAGMENTTRAVELINFORMATION = 64;

  private static final int LAYOUT_FRAGMENTUPLOADIMAGES = 65;

  private static final int LAYOUT_FRAGMENTUSERLOGIN = 66;

  private static final int LAYOUT_ITEMACCOMMODATION = 67;

  private static final int LAYOUT_ITEMCHATCONVERSATION = 68;

  private static final int LAYOUT_ITEMCONTACTS = 69;

  private static final int LAYOUT_ITEMDOCUMENT = 70;

  private static final int LAYOUT_ITEMDOCUMENTFILE = 71;

  private static final int LAYOUT_ITEMDRAWERMENU = 72;

  private static final int LAYOUT_ITEMFIGHT = 73;

  private static final int LAYOUT_ITEMJOURNEYDESDETAILFILE = 74;

  private static final int LAYOUT_ITEMJOURNEYDESDETAILFILEHORIZONTAL = 75;

  private static final int LAYOUT_ITEMJOURNEYDESDETAILLINKS = 76;

  private static final int LAYOUT_ITEMJOURNEYMEMBER = 77;

  private static final int LAYOUT_ITEMJOURNEYSDESTINATION = 78;

  private static final int LAYOUT_ITEMMYJOURNEY = 79;

  private static final int LAYOUT_ITEMNOTIFICATION = 80;

  private static final int LAYOUT_ITEMNOTIFICATIONLABEL = 81;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTING = 82;

  private static final int LAYOUT_ITEMORIGANISATIONS = 83;

  private static final int LAYOUT_ITEMPARTICIPANTS = 84;

  private static final int LAYOUT_ITEMPHOTOPAGE = 85;

  private static final int LAYOUT_ITEMPICKQRCODESTATUS = 86;

  private static final int LAYOUT_ITEMPLACESOFINTERESTNONE = 87;

  private static final int LAYOUT_ITEMQRCODELABEL = 88;

  private static final int LAYOUT_ITEMQRLABELDETAIL = 89;

  private static final int LAYOUT_ITEMSCHEME = 90;

  private static final int LAYOUT_ITEMSCHEMERIGHTMENU = 91;

  private static final int LAYOUT_MAINACTIVITY = 92;

  private static final int LAYOUT_SHEETASKTODOWNLOAD = 93;

  private static final int LAYOUT_SHEETMEMBERDETAIL = 94;

  private static final int LAYOUT_SHEETPICKAVATAR = 95;

  private static final int LAYOUT_SHEETPICKQRCODESTATUS = 96;

  /**
   * 97 is both the largest internal id and the number of layouts, matching the capacity of 97
   * given to the lookup tables below. This layout alone also has a multi-view path, through the
   * View[] overload of getDataBinder. On the single-view path, (97 - 1) / 50 = 1 routes it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_WIDGETBUTTONTYPEA = 97;

  /**
   * Translates R.layout resource ids, which are large values unrelated to the constants above,
   * into the dense 1 to 97 range that the switch statements use. A SparseIntArray keeps int keys
   * and values unboxed. A miss returns 0 instead of throwing, so an unknown layout id simply leads
   * getDataBinder to its final null. The table is filled once in the static block below and only
   * read afterwards, by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(97);

  static {
    // Runs once during class initialization, which the JVM completes before any instance method
    // can run, so getDataBinder never sees a partly filled table. Each put pairs one resource id
    // with its internal constant. Putting the same resource id twice would keep only the later
    // constant, and the order of puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.access_chat_fragment, LAYOUT_ACCESSCHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.activity_manager_user_login, LAYOUT_ACTIVITYMANAGERUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.activity_participants, LAYOUT_ACTIVITYPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.app_search_view, LAYOUT_APPSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.chat_message_fragment, LAYOUT_CHATMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.chat_profile_fragment, LAYOUT_CHATPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.conversation_fragment, LAYOUT_CONVERSATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_change_language, LAYOUT_DIALOGCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_change_language_item, LAYOUT_DIALOGCHANGELANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_change_name_or_email, LAYOUT_DIALOGCHANGENAMEOREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_change_password, LAYOUT_DIALOGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_confirm_add_journey, LAYOUT_DIALOGCONFIRMADDJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_confirm_logout, LAYOUT_DIALOGCONFIRMLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_filter_global_map, LAYOUT_DIALOGFILTERGLOBALMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_filter_map_child, LAYOUT_DIALOGFILTERMAPCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_filter_map_header_item, LAYOUT_DIALOGFILTERMAPHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_filter_map_item, LAYOUT_DIALOGFILTERMAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_journey_setting, LAYOUT_DIALOGJOURNEYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_participants_sort, LAYOUT_DIALOGPARTICIPANTSSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_accommondation, LAYOUT_FRAGMENTACCOMMONDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_accommondation_detail, LAYOUT_FRAGMENTACCOMMONDATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_agent_login, LAYOUT_FRAGMENTAGENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_contact_detail, LAYOUT_FRAGMENTCONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_create_conversation, LAYOUT_FRAGMENTCREATECONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_create_notifications, LAYOUT_FRAGMENTCREATENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_detail_organisations, LAYOUT_FRAGMENTDETAILORGANISATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_flight, LAYOUT_FRAGMENTFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_forgot_password_success, LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_generator_qr_code_fragment, LAYOUT_FRAGMENTGENERATORQRCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_journey_code, LAYOUT_FRAGMENTJOURNEYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_journey_destination_detail, LAYOUT_FRAGMENTJOURNEYDESTINATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_journey_destinations, LAYOUT_FRAGMENTJOURNEYDESTINATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_journey_home, LAYOUT_FRAGMENTJOURNEYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_journey_home_menu_custom_item, LAYOUT_FRAGMENTJOURNEYHOMEMENUCUSTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_journey_home_menu_item, LAYOUT_FRAGMENTJOURNEYHOMEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_journey_member, LAYOUT_FRAGMENTJOURNEYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_journey_member_detail, LAYOUT_FRAGMENTJOURNEYMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_journeys_list, LAYOUT_FRAGMENTJOURNEYSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_notification_lable, LAYOUT_FRAGMENTNOTIFICATIONLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_notifications_history, LAYOUT_FRAGMENTNOTIFICATIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_notifications_pending, LAYOUT_FRAGMENTNOTIFICATIONSPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_organisations, LAYOUT_FRAGMENTORGANISATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_participants, LAYOUT_FRAGMENTPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_photo_detail, LAYOUT_FRAGMENTPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_photo_page, LAYOUT_FRAGMENTPHOTOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_photo_viewer, LAYOUT_FRAGMENTPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_places_of_interest, LAYOUT_FRAGMENTPLACESOFINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_places_of_interest_detail, LAYOUT_FRAGMENTPLACESOFINTERESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_places_of_interest_map, LAYOUT_FRAGMENTPLACESOFINTERESTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_qr_code_scanner, LAYOUT_FRAGMENTQRCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_qr_module, LAYOUT_FRAGMENTQRMODULE);
    // Put after the scanner and module entries, following its value 61 rather than where its
    // constant is declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_qrcode_detail, LAYOUT_FRAGMENTQRCODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_scheme, LAYOUT_FRAGMENTSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_scheme_day_item, LAYOUT_FRAGMENTSCHEMEDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_travel_information, LAYOUT_FRAGMENTTRAVELINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_upload_images, LAYOUT_FRAGMENTUPLOADIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_user_login, LAYOUT_FRAGMENTUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_accommodation, LAYOUT_ITEMACCOMMODATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_chat_conversation, LAYOUT_ITEMCHATCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_contacts, LAYOUT_ITEMCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_document_file, LAYOUT_ITEMDOCUMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_drawer_menu, LAYOUT_ITEMDRAWERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_fight, LAYOUT_ITEMFIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_journey_des_detail_file, LAYOUT_ITEMJOURNEYDESDETAILFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_journey_des_detail_file_horizontal, LAYOUT_ITEMJOURNEYDESDETAILFILEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_journey_des_detail_links, LAYOUT_ITEMJOURNEYDESDETAILLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_journey_member, LAYOUT_ITEMJOURNEYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_journeys_destination, LAYOUT_ITEMJOURNEYSDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_my_journey, LAYOUT_ITEMMYJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_notification_label, LAYOUT_ITEMNOTIFICATIONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_notification_setting, LAYOUT_ITEMNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_origanisations, LAYOUT_ITEMORIGANISATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_participants, LAYOUT_ITEMPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_photo_page, LAYOUT_ITEMPHOTOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_pick_qr_code_status, LAYOUT_ITEMPICKQRCODESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_places_of_interest_none, LAYOUT_ITEMPLACESOFINTERESTNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_qr_code_label, LAYOUT_ITEMQRCODELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_qr_label_detail, LAYOUT_ITEMQRLABELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_scheme, LAYOUT_ITEMSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_scheme_right_menu, LAYOUT_ITEMSCHEMERIGHTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.sheet_ask_to_download, LAYOUT_SHEETASKTODOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.sheet_member_detail, LAYOUT_SHEETMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.sheet_pick_avatar, LAYOUT_SHEETPICKAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.sheet_pick_qr_code_status, LAYOUT_SHEETPICKQRCODESTATUS);
    // Both getDataBinder overloads begin with this same lookup, so this one entry serves the
    // single-view and the multi-view path for widget_button_type_a alike.
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.widget_button_type_a, LAYOUT_WIDGETBUTTONTYPEA);
  }

  /**
   * Builds the binding for internal ids 1 through 50, which getDataBinder sends here when
   * (internalId - 1) / 50 is 0. It relies on the caller having already rejected a null tag. For an
   * id with a case, it either returns a new binding over the given root view or throws
   * IllegalArgumentException. Its only null return is therefore for an id that has no case below.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Each case follows one pattern: the root view's tag must equal the exact literal for its
      // layout, written as "layout/", then the layout name, then "_0". Because equals is called on
      // the literal, String.equals decides, and it is true only for a String with the same
      // characters. A tag of another type, or the tag string of a different layout, takes the
      // throwing branch instead of building a binding.
      case  LAYOUT_ACCESSCHATFRAGMENT: {
        if ("layout/access_chat_fragment_0".equals(tag)) {
          // The DataBindingComponent from the caller is passed straight through. The root view is
          // handed over alone, not wrapped in an array as it is for widget_button_type_a.
          return new AccessChatFragmentBindingImpl(component, view);
        }
        // The message joins the expected layout name with the received tag in its string form, so
        // a mismatch shows exactly which tag was found on the view.
        throw new IllegalArgumentException("The tag for access_chat_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGERUSERLOGIN: {
        if ("layout/activity_manager_user_login_0".equals(tag)) {
          return new ActivityManagerUserLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_user_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTICIPANTS: {
        if ("layout/activity_participants_0".equals(tag)) {
          return new ActivityParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_participants is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_APPSEARCHVIEW: {
        if ("layout/app_search_view_0".equals(tag)) {
          return new AppSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGEFRAGMENT: {
        if ("layout/chat_message_fragment_0".equals(tag)) {
          return new ChatMessageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATPROFILEFRAGMENT: {
        if ("layout/chat_profile_fragment_0".equals(tag)) {
          return new ChatProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONFRAGMENT: {
        if ("layout/conversation_fragment_0".equals(tag)) {
          return new ConversationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGELANGUAGE: {
        if ("layout/dialog_change_language_0".equals(tag)) {
          return new DialogChangeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_language is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGELANGUAGEITEM: {
        if ("layout/dialog_change_language_item_0".equals(tag)) {
          return new DialogChangeLanguageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_language_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGENAMEOREMAIL: {
        if ("layout/dialog_change_name_or_email_0".equals(tag)) {
          return new DialogChangeNameOrEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_name_or_email is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPASSWORD: {
        if ("layout/dialog_change_password_0".equals(tag)) {
          return new DialogChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMADDJOURNEY: {
        if ("layout/dialog_confirm_add_journey_0".equals(tag)) {
          return new DialogConfirmAddJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_add_journey is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMLOGOUT: {
        if ("layout/dialog_confirm_logout_0".equals(tag)) {
          return new DialogConfirmLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERGLOBALMAP: {
        if ("layout/dialog_filter_global_map_0".equals(tag)) {
          return new DialogFilterGlobalMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_global_map is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERMAPCHILD: {
        if ("layout/dialog_filter_map_child_0".equals(tag)) {
          return new DialogFilterMapChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_map_child is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERMAPHEADERITEM: {
        if ("layout/dialog_filter_map_header_item_0".equals(tag)) {
          return new DialogFilterMapHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_map_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERMAPITEM: {
        if ("layout/dialog_filter_map_item_0".equals(tag)) {
          return new DialogFilterMapItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_map_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJOURNEYSETTING: {
        if ("layout/dialog_journey_setting_0".equals(tag)) {
          return new DialogJourneySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_journey_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARTICIPANTSSORT: {
        if ("layout/dialog_participants_sort_0".equals(tag)) {
          return new DialogParticipantsSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_participants_sort is invalid. Received: " + tag);
      }
      // Trace for fragment_accommondation: getDataBinder looks up R.layout.fragment_accommondation
      // and gets 22, computes (22 - 1) / 50 = 0, calls this method and lands on this case. The tag
      // "layout/fragment_accommondation_0" yields FragmentAccommondationBindingImpl, and any other
      // tag throws with fragment_accommondation named in the message.
      case  LAYOUT_FRAGMENTACCOMMONDATION: {
        if ("layout/fragment_accommondation_0".equals(tag)) {
          return new FragmentAccommondationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accommondation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOMMONDATIONDETAIL: {
        if ("layout/fragment_accommondation_detail_0".equals(tag)) {
          return new FragmentAccommondationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accommondation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGENTLOGIN: {
        if ("layout/fragment_agent_login_0".equals(tag)) {
          return new FragmentAgentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agent_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTDETAIL: {
        if ("layout/fragment_contact_detail_0".equals(tag)) {
          return new FragmentContactDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTS: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECONVERSATION: {
        if ("layout/fragment_create_conversation_0".equals(tag)) {
          return new FragmentCreateConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATENOTIFICATIONS: {
        if ("layout/fragment_create_notifications_0".equals(tag)) {
          return new FragmentCreateNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILORGANISATIONS: {
        if ("layout/fragment_detail_organisations_0".equals(tag)) {
          return new FragmentDetailOrganisationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_organisations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENT: {
        if ("layout/fragment_document_0".equals(tag)) {
          return new FragmentDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLIGHT: {
        if ("layout/fragment_flight_0".equals(tag)) {
          return new FragmentFlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS: {
        if ("layout/fragment_forgot_password_success_0".equals(tag)) {
          return new FragmentForgotPasswordSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERATORQRCODEFRAGMENT: {
        if ("layout/fragment_generator_qr_code_fragment_0".equals(tag)) {
          return new FragmentGeneratorQrCodeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generator_qr_code_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEYCODE: {
        if ("layout/fragment_journey_code_0".equals(tag)) {
          return new FragmentJourneyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEYDESTINATIONDETAIL: {
        if ("layout/fragment_journey_destination_detail_0".equals(tag)) {
          return new FragmentJourneyDestinationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_destination_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEYDESTINATIONS: {
        if ("layout/fragment_journey_destinations_0".equals(tag)) {
          return new FragmentJourneyDestinationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_destinations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEYHOME: {
        if ("layout/fragment_journey_home_0".equals(tag)) {
          return new FragmentJourneyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEYHOMEMENUCUSTOMITEM: {
        if ("layout/fragment_journey_home_menu_custom_item_0".equals(tag)) {
          return new FragmentJourneyHomeMenuCustomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_home_menu_custom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEYHOMEMENUITEM: {
        if ("layout/fragment_journey_home_menu_item_0".equals(tag)) {
          return new FragmentJourneyHomeMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_home_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEYMEMBER: {
        if ("layout/fragment_journey_member_0".equals(tag)) {
          return new FragmentJourneyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEYMEMBERDETAIL: {
        if ("layout/fragment_journey_member_detail_0".equals(tag)) {
          return new FragmentJourneyMemberDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_member_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEYSLIST: {
        if ("layout/fragment_journeys_list_0".equals(tag)) {
          return new FragmentJourneysListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journeys_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
        if ("layout/fragment_notification_detail_0".equals(tag)) {
          return new FragmentNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONLABLE: {
        if ("layout/fragment_notification_lable_0".equals(tag)) {
          return new FragmentNotificationLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_lable is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
        if ("layout/fragment_notification_setting_0".equals(tag)) {
          return new FragmentNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSHISTORY: {
        if ("layout/fragment_notifications_history_0".equals(tag)) {
          return new FragmentNotificationsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSPENDING: {
        if ("layout/fragment_notifications_pending_0".equals(tag)) {
          return new FragmentNotificationsPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_pending is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORGANISATIONS: {
        if ("layout/fragment_organisations_0".equals(tag)) {
          return new FragmentOrganisationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organisations is invalid. Received: " + tag);
      }
    }
    // Returned when internalId matches no case. getDataBinder only sends ids 1 through 50 here,
    // and each of those has a case above. A null from this line would follow only if a constant in
    // that range had no case in this switch.
    return null;
  }

  /**
   * Second builder, for internal ids 51 through 97, chosen when (internalId - 1) / 50 is 1.
   * fragment_participants, id 51, is the first such id, since 50 / 50 = 1, and
   * widget_button_type_a, id 97, is the last, since 96 / 50 = 1. Its contract matches the first
   * builder: the tag is already known to be non-null, a matching tag builds, a different tag
   * throws, and an id without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTPARTICIPANTS: {
        if ("layout/fragment_participants_0".equals(tag)) {
          return new FragmentParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_participants is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTODETAIL: {
        if ("layout/fragment_photo_detail_0".equals(tag)) {
          return new FragmentPhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOPAGE: {
        if ("layout/fragment_photo_page_0".equals(tag)) {
          return new FragmentPhotoPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOVIEWER: {
        if ("layout/fragment_photo_viewer_0".equals(tag)) {
          return new FragmentPhotoViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACESOFINTEREST: {
        if ("layout/fragment_places_of_interest_0".equals(tag)) {
          return new FragmentPlacesOfInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_places_of_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACESOFINTERESTDETAIL: {
        if ("layout/fragment_places_of_interest_detail_0".equals(tag)) {
          return new FragmentPlacesOfInterestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_places_of_interest_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACESOFINTERESTMAP: {
        if ("layout/fragment_places_of_interest_map_0".equals(tag)) {
          return new FragmentPlacesOfInterestMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_places_of_interest_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRCODESCANNER: {
        if ("layout/fragment_qr_code_scanner_0".equals(tag)) {
          return new FragmentQrCodeScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRMODULE: {
        if ("layout/fragment_qr_module_0".equals(tag)) {
          return new FragmentQrModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_module is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRCODEDETAIL: {
        if ("layout/fragment_qrcode_detail_0".equals(tag)) {
          return new FragmentQrcodeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qrcode_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEME: {
        if ("layout/fragment_scheme_0".equals(tag)) {
          return new FragmentSchemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheme is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEMEDAYITEM: {
        if ("layout/fragment_scheme_day_item_0".equals(tag)) {
          return new FragmentSchemeDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheme_day_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVELINFORMATION: {
        if ("layout/fragment_travel_information_0".equals(tag)) {
          return new FragmentTravelInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOADIMAGES: {
        if ("layout/fragment_upload_images_0".equals(tag)) {
          return new FragmentUploadImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_images is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERLOGIN: {
        if ("layout/fragment_user_login_0".equals(tag)) {
          return new FragmentUserLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOMMODATION: {
        if ("layout/item_accommodation_0".equals(tag)) {
          return new ItemAccommodationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accommodation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATCONVERSATION: {
        if ("layout/item_chat_conversation_0".equals(tag)) {
          return new ItemChatConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTS: {
        if ("layout/item_contacts_0".equals(tag)) {
          return new ItemContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENT: {
        if ("layout/item_document_0".equals(tag)) {
          return new ItemDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENTFILE: {
        if ("layout/item_document_file_0".equals(tag)) {
          return new ItemDocumentFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERMENU: {
        if ("layout/item_drawer_menu_0".equals(tag)) {
          return new ItemDrawerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGHT: {
        if ("layout/item_fight_0".equals(tag)) {
          return new ItemFightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fight is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNEYDESDETAILFILE: {
        if ("layout/item_journey_des_detail_file_0".equals(tag)) {
          return new ItemJourneyDesDetailFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journey_des_detail_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNEYDESDETAILFILEHORIZONTAL: {
        if ("layout/item_journey_des_detail_file_horizontal_0".equals(tag)) {
          return new ItemJourneyDesDetailFileHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journey_des_detail_file_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNEYDESDETAILLINKS: {
        if ("layout/item_journey_des_detail_links_0".equals(tag)) {
          return new ItemJourneyDesDetailLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journey_des_detail_links is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNEYMEMBER: {
        if ("layout/item_journey_member_0".equals(tag)) {
          return new ItemJourneyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journey_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNEYSDESTINATION: {
        if ("layout/item_journeys_destination_0".equals(tag)) {
          return new ItemJourneysDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journeys_destination is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYJOURNEY: {
        if ("layout/item_my_journey_0".equals(tag)) {
          return new ItemMyJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_journey is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONLABEL: {
        if ("layout/item_notification_label_0".equals(tag)) {
          return new ItemNotificationLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSETTING: {
        if ("layout/item_notification_setting_0".equals(tag)) {
          return new ItemNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORIGANISATIONS: {
        if ("layout/item_origanisations_0".equals(tag)) {
          return new ItemOriganisationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_origanisations is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTICIPANTS: {
        if ("layout/item_participants_0".equals(tag)) {
          return new ItemParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_participants is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOPAGE: {
        if ("layout/item_photo_page_0".equals(tag)) {
          return new ItemPhotoPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKQRCODESTATUS: {
        if ("layout/item_pick_qr_code_status_0".equals(tag)) {
          return new ItemPickQrCodeStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_qr_code_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACESOFINTERESTNONE: {
        if ("layout/item_places_of_interest_none_0".equals(tag)) {
          return new ItemPlacesOfInterestNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_places_of_interest_none is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQRCODELABEL: {
        if ("layout/item_qr_code_label_0".equals(tag)) {
          return new ItemQrCodeLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qr_code_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQRLABELDETAIL: {
        if ("layout/item_qr_label_detail_0".equals(tag)) {
          return new ItemQrLabelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qr_label_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEME: {
        if ("layout/item_scheme_0".equals(tag)) {
          return new ItemSchemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scheme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEMERIGHTMENU: {
        if ("layout/item_scheme_right_menu_0".equals(tag)) {
          return new ItemSchemeRightMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scheme_right_menu is invalid. Received: " + tag);
      }
      // Trace for main_activity: its resource id maps to 92, and (92 - 1) / 50 = 1 brings
      // getDataBinder to this method. Only the tag "layout/main_activity_0" yields
      // MainActivityBindingImpl.
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETASKTODOWNLOAD: {
        if ("layout/sheet_ask_to_download_0".equals(tag)) {
          return new SheetAskToDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_ask_to_download is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETMEMBERDETAIL: {
        if ("layout/sheet_member_detail_0".equals(tag)) {
          return new SheetMemberDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_member_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETPICKAVATAR: {
        if ("layout/sheet_pick_avatar_0".equals(tag)) {
          return new SheetPickAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_pick_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETPICKQRCODESTATUS: {
        if ("layout/sheet_pick_qr_code_status_0".equals(tag)) {
          return new SheetPickQrCodeStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_pick_qr_code_status is invalid. Received: " + tag);
      }
      // widget_button_type_a is the one case in either builder whose binding constructor takes an
      // array of root views rather than a single view. Here the lone view is wrapped in a
      // one-element array. The View[] overload of getDataBinder passes the caller's array instead,
      // after checking the tag of its first element against this same string.
      case  LAYOUT_WIDGETBUTTONTYPEA: {
        if ("layout/widget_button_type_a_0".equals(tag)) {
          // Wrapping the single view lets this path and the View[] overload feed the same
          // constructor. Both therefore produce the same binding class for this layout.
          return new WidgetButtonTypeABindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_button_type_a is invalid. Received: " + tag);
      }
    }
    // Mirrors the first builder: null here means the id was routed to this method but had no case.
    // No id above 97 can arrive, because no put in the lookup table yields one.
    return null;
  }

  /**
   * Single-root entry point. It looks layoutId up in INTERNAL_LAYOUT_ID_LOOKUP, requires a tag on
   * the view, then dispatches on the internal id to one of the two builders. The outcomes are a
   * new binding; null when layoutId is not in the table; RuntimeException for a missing tag; or
   * IllegalArgumentException for a tag that does not match the layout. For a mapped layout the
   * view must be non-null, since getTag is called on it directly. For an unmapped layout the view
   * is never touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss comes back as 0, so any layout id not put into the table skips the whole block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table holds only the positive constants 1 to 97, so a result above 0 is the test for
    // membership.
    if(localizedLayoutId > 0) {
      // Read once into a local and passed on, so the builder compares the same object that passed
      // the null test.
      final Object tag = view.getTag();
      // A missing tag fails here with a plain RuntimeException before any builder runs. A present
      // but wrong tag fails inside the chosen case with IllegalArgumentException, so the exception
      // type tells which of the two went wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups internal ids in blocks of 50. Id 1 gives 0 / 50 = 0, id 50 gives
      // 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 97 gives 96 / 50 = 1. Subtracting 1 first is
      // what keeps id 50 in the first block. Ids up to 100 would still give 1. An id of 101 or
      // more gives 2 or higher, which no case handles, so that layout would fall through to the
      // final null.
      switch((localizedLayoutId-1)/50) {
        // Quotient 0 covers ids 1 to 50. The builder receives the internal id, not layoutId,
        // because its cases compare against the LAYOUT_ constants.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers ids 51 to 97, and the current table produces no other quotient.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for every layout id absent from the lookup table, without the view or its tag being
    // read.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views; it builds only
   * widget_button_type_a. A null or empty array returns null at once, and an unmapped layoutId
   * returns null after the lookup. Any other mapped layout still needs a non-null tag on views[0],
   * then gets null, because the switch below has no case for it. Only views[0] supplies the tag;
   * the tags of later elements are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so an empty array never reaches views[0], where indexing would
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, an unmapped id reads 0 and goes straight to the final null
    // without the array's first element being touched.
    if(localizedLayoutId > 0) {
      // views[0] must not be null once the array is non-empty, because getTag is called on it
      // directly. The other elements are not examined here.
      final Object tag = views[0].getTag();
      // This check comes before the switch, so a null tag on views[0] throws even when the mapped
      // layout is not widget_button_type_a.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id itself, with no blocks-of-50 split, since one case is all this
      // overload handles.
      switch(localizedLayoutId) {
        case  LAYOUT_WIDGETBUTTONTYPEA: {
          if ("layout/widget_button_type_a_0".equals(tag)) {
            // Hands over the caller's array unchanged, so the binding receives every root view and
            // not only the first one, whose tag was checked.
            return new WidgetButtonTypeABindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_button_type_a is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unmapped ids and for mapped ids other than widget_button_type_a.
    return null;
  }

  /**
   * Reverse of the builders' tag check: turns a tag such as "layout/fragment_profile_0" back into
   * R.layout.fragment_profile. A null tag returns 0 straight away, without loading
   * InnerLayoutIdLookup. A tag absent from the map also returns 0, the same value the forward
   * table gives for a miss, so 0 here means a tag this mapper does not know. The first call with a
   * non-null tag initializes InnerLayoutIdLookup, which runs its static block.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result stays boxed until the null test, because unboxing a null Integer into an int
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name registered under a bindable-property id; for example, 48 gives
   * "onClick" and 65 gives "user". Ids outside 0 to 66 return null, since SparseArray.get yields
   * null for a key it lacks. The result goes back unchanged, with no default. The first call
   * initializes InnerBrLookup, so the name table is built only if a name is ever asked for.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding fresh mapper instances for three other packages: the androidx base
   * adapters, com.chad.library and gun0912.tedimagepicker. Nothing is cached, so every call
   * allocates the list and all three mappers again. The initial capacity of 3 equals the number of
   * adds. Each element is a DataBinderMapper, as the list type requires, so it answers the same
   * four questions this class answers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Built afresh on each call, so a caller that changes the returned list does not affect later
    // calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // All three share this class's simple name, DataBinderMapperImpl, so each is written with its
    // fully qualified name. An import of any of them would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that, by Java's rule that a class is initialized on first active
   * use, its 67 puts run when convertBrIdToString first reads sKeys, not when the outer mapper is
   * loaded. Ids run from 0 to 66 with none skipped. The names are in ASCII order, with "_all"
   * first because the underscore sorts before lowercase letters.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 67 matches the entry count, ids 0 through 66.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(67);

    static {
      // By data binding convention, id 0, _all, stands for every bindable property at once, so a
      // change reported under 0 means that all properties of the observed object changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "avatar");
      sKeys.put(3, "background");
      sKeys.put(4, "bitmap");
      sKeys.put(5, "buttonBackground");
      sKeys.put(6, "buttonDrawableOnly");
      sKeys.put(7, "buttonGravity");
      sKeys.put(8, "buttonText");
      sKeys.put(9, "buttonTextColor");
      sKeys.put(10, "collapseIconColor");
      sKeys.put(11, "colorScheme");
      sKeys.put(12, "currentLanguageName");
      sKeys.put(13, "data");
      sKeys.put(14, "detail");
      sKeys.put(15, "filterStatus");
      sKeys.put(16, "filterValue");
      sKeys.put(17, "imageCountFormat");
      sKeys.put(18, "imageUrl");
      sKeys.put(19, "inputHint");
      sKeys.put(20, "inputValue");
      sKeys.put(21, "isAgent");
      sKeys.put(22, "isAlbumOpened");
      sKeys.put(23, "isCanDelete");
      sKeys.put(24, "isExistAds");
      sKeys.put(25, "isOpened");
      sKeys.put(26, "isSelected");
      sKeys.put(27, "isShowChatWithAdmin");
      sKeys.put(28, "isShowCreateChat");
      sKeys.put(29, "isShowSearchView");
      sKeys.put(30, "isShowing");
      sKeys.put(31, "isTravelerAgentLogin");
      sKeys.put(32, "isTravelerReceiverEmail");
      sKeys.put(33, "isTypeAccommodation");
      sKeys.put(34, "isUsingEmail");
      sKeys.put(35, "itemDetail");
      sKeys.put(36, "items");
      sKeys.put(37, "journey");
      sKeys.put(38, "journeyDetail");
      sKeys.put(39, "labelResponse");
      sKeys.put(40, "media");
      sKeys.put(41, "mediaCountText");
      sKeys.put(42, "menu");
      sKeys.put(43, "menuData");
      sKeys.put(44, "moreColor");
      sKeys.put(45, "name");
      sKeys.put(46, "notification");
      sKeys.put(47, "notify");
      sKeys.put(48, "onClick");
      sKeys.put(49, "pageCount");
      sKeys.put(50, "photo");
      sKeys.put(51, "schemeColor");
      sKeys.put(52, "selectType");
      sKeys.put(53, "selectedAlbum");
      sKeys.put(54, "selectedNumber");
      sKeys.put(55, "showButton");
      sKeys.put(56, "showFilterParticipants");
      sKeys.put(57, "showUploadButton");
      sKeys.put(58, "showZoom");
      sKeys.put(59, "text");
      sKeys.put(60, "textColor");
      sKeys.put(61, "title");
      sKeys.put(62, "travelEmail");
      sKeys.put(63, "travelName");
      sKeys.put(64, "uri");
      sKeys.put(65, "user");
      // userViewModel closes the table at 66, so convertBrIdToString(67) returns null.
      sKeys.put(66, "userViewModel");
    }
  }

  /**
   * Tag-to-resource table read only by getLayoutId. It sits in its own nested class so that the
   * HashMap is built on the first getLayoutId call with a non-null tag, not along with the outer
   * class. Its keys are the same strings the builder cases compare root-view tags against, so each
   * key and its literal must match character for character. A missing key leaves getDataBinder
   * working while getLayoutId returns 0 for that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys compare by content, so any tag string with the right characters finds its entry,
     * not just the literal instance used in the put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(97);

    static {
      // Each value is also a key of INTERNAL_LAYOUT_ID_LOOKUP, so the two tables chain.
      // "layout/access_chat_fragment_0" gives R.layout.access_chat_fragment, which the forward
      // table maps to internal id 1. Then (1 - 1) / 50 = 0 leads getDataBinder to the
      // AccessChatFragmentBindingImpl case of internalGetViewDataBinding0.
      sKeys.put("layout/access_chat_fragment_0", be.weltedex.R.layout.access_chat_fragment);
      sKeys.put("layout/activity_manager_user_login_0", be.weltedex.R.layout.activity_manager_user_login);
      sKeys.put("layout/activity_participants_0", be.weltedex.R.layout.activity_participants);
      sKeys.put("layout/activity_splash_0", be.weltedex.R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", be.weltedex.R.layout.activity_web);
      sKeys.put("layout/app_search_view_0", be.weltedex.R.layout.app_search_view);
      sKeys.put("layout/chat_message_fragment_0", be.weltedex.R.layout.chat_message_fragment);
      sKeys.put("layout/chat_profile_fragment_0", be.weltedex.R.layout.chat_profile_fragment);
      sKeys.put("layout/conversation_fragment_0", be.weltedex.R.layout.conversation_fragment);
      sKeys.put("layout/dialog_change_language_0", be.weltedex.R.layout.dialog_change_language);
      sKeys.put("layout/dialog_change_language_item_0", be.weltedex.R.layout.dialog_change_language_item);
      sKeys.put("layout/dialog_change_name_or_email_0", be.weltedex.R.layout.dialog_change_name_or_email);
      sKeys.put("layout/dialog_change_password_0", be.weltedex.R.layout.dialog_change_password);
      sKeys.put("layout/dialog_confirm_add_journey_0", be.weltedex.R.layout.dialog_confirm_add_journey);
      sKeys.put("layout/dialog_confirm_logout_0", be.weltedex.R.layout.dialog_confirm_logout);
      sKeys.put("layout/dialog_filter_global_map_0", be.weltedex.R.layout.dialog_filter_global_map);
      sKeys.put("layout/dialog_filter_map_child_0", be.weltedex.R.layout.dialog_filter_map_child);
      sKeys.put("layout/dialog_filter_map_header_item_0", be.weltedex.R.layout.dialog_filter_map_header_item);
      sKeys.put("layout/dialog_filter_map_item_0", be.weltedex.R.layout.dialog_filter_map_item);
      sKeys.put("layout/dialog_journey_setting_0", be.weltedex.R.layout.dialog_journey_setting);
      sKeys.put("layout/dialog_participants_sort_0", be.weltedex.R.layout.dialog_participants_sort);
      sKeys.put("layout/fragment_accommondation_0", be.weltedex.R.layout.fragment_accommondation);
      sKeys.put("layout/fragment_accommondation_detail_0", be.weltedex.R.layout.fragment_accommondation_detail);
      sKeys.put("layout/fragment_agent_login_0", be.weltedex.R.layout.fragment_agent_login);
      sKeys.put("layout/fragment_contact_detail_0", be.weltedex.R.layout.fragment_contact_detail);
      sKeys.put("layout/fragment_contacts_0", be.weltedex.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_create_conversation_0", be.weltedex.R.layout.fragment_create_conversation);
      sKeys.put("layout/fragment_create_notifications_0", be.weltedex.R.layout.fragment_create_notifications);
      sKeys.put("layout/fragment_detail_organisations_0", be.weltedex.R.layout.fragment_detail_organisations);
      sKeys.put("layout/fragment_document_0", be.weltedex.R.layout.fragment_document);
      sKeys.put("layout/fragment_flight_0", be.weltedex.R.layout.fragment_flight);
      sKeys.put("layout/fragment_forgot_password_0", be.weltedex.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_forgot_password_success_0", be.weltedex.R.layout.fragment_forgot_password_success);
      sKeys.put("layout/fragment_generator_qr_code_fragment_0", be.weltedex.R.layout.fragment_generator_qr_code_fragment);
      sKeys.put("layout/fragment_journey_code_0", be.weltedex.R.layout.fragment_journey_code);
      sKeys.put("layout/fragment_journey_destination_detail_0", be.weltedex.R.layout.fragment_journey_destination_detail);
      sKeys.put("layout/fragment_journey_destinations_0", be.weltedex.R.layout.fragment_journey_destinations);
      sKeys.put("layout/fragment_journey_home_0", be.weltedex.R.layout.fragment_journey_home);
      sKeys.put("layout/fragment_journey_home_menu_custom_item_0", be.weltedex.R.layout.fragment_journey_home_menu_custom_item);
      sKeys.put("layout/fragment_journey_home_menu_item_0", be.weltedex.R.layout.fragment_journey_home_menu_item);
      sKeys.put("layout/fragment_journey_member_0", be.weltedex.R.layout.fragment_journey_member);
      sKeys.put("layout/fragment_journey_member_detail_0", be.weltedex.R.layout.fragment_journey_member_detail);
      sKeys.put("layout/fragment_journeys_list_0", be.weltedex.R.layout.fragment_journeys_list);
      sKeys.put("layout/fragment_notification_detail_0", be.weltedex.R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_notification_lable_0", be.weltedex.R.layout.fragment_notification_lable);
      sKeys.put("layout/fragment_notification_setting_0", be.weltedex.R.layout.fragment_notification_setting);
      sKeys.put("layout/fragment_notifications_0", be.weltedex.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_notifications_history_0", be.weltedex.R.layout.fragment_notifications_history);
      sKeys.put("layout/fragment_notifications_pending_0", be.weltedex.R.layout.fragment_notifications_pending);
      sKeys.put("layout/fragment_organisations_0", be.weltedex.R.layout.fragment_organisations);
      sKeys.put("layout/fragment_participants_0", be.weltedex.R.layout.fragment_participants);
      sKeys.put("layout/fragment_photo_detail_0", be.weltedex.R.layout.fragment_photo_detail);
      sKeys.put("layout/fragment_photo_page_0", be.weltedex.R.layout.fragment_photo_page);
      sKeys.put("layout/fragment_photo_viewer_0", be.weltedex.R.layout.fragment_photo_viewer);
      sKeys.put("layout/fragment_places_of_interest_0", be.weltedex.R.layout.fragment_places_of_interest);
      sKeys.put("layout/fragment_places_of_interest_detail_0", be.weltedex.R.layout.fragment_places_of_interest_detail);
      sKeys.put("layout/fragment_places_of_interest_map_0", be.weltedex.R.layout.fragment_places_of_interest_map);
      sKeys.put("layout/fragment_profile_0", be.weltedex.R.layout.fragment_profile);
      sKeys.put("layout/fragment_qr_code_scanner_0", be.weltedex.R.layout.fragment_qr_code_scanner);
      sKeys.put("layout/fragment_qr_module_0", be.weltedex.R.layout.fragment_qr_module);
      sKeys.put("layout/fragment_qrcode_detail_0", be.weltedex.R.layout.fragment_qrcode_detail);
      sKeys.put("layout/fragment_scheme_0", be.weltedex.R.layout.fragment_scheme);
      sKeys.put("layout/fragment_scheme_day_item_0", be.weltedex.R.layout.fragment_scheme_day_item);
      sKeys.put("layout/fragment_travel_information_0", be.weltedex.R.layout.fragment_travel_information);
      sKeys.put("layout/fragment_upload_images_0", be.weltedex.R.layout.fragment_upload_images);
      sKeys.put("layout/fragment_user_login_0", be.weltedex.R.layout.fragment_user_login);
      sKeys.put("layout/item_accommodation_0", be.weltedex.R.layout.item_accommodation);
      sKeys.put("layout/item_chat_conversation_0", be.weltedex.R.layout.item_chat_conversation);
      sKeys.put("layout/item_contacts_0", be.weltedex.R.layout.item_contacts);
      sKeys.put("layout/item_document_0", be.weltedex.R.layout.item_document);
      sKeys.put("layout/item_document_file_0", be.weltedex.R.layout.item_document_file);
      sKeys.put("layout/item_drawer_menu_0", be.weltedex.R.layout.item_drawer_menu);
      sKeys.put("layout/item_fight_0", be.weltedex.R.layout.item_fight);
      sKeys.put("layout/item_journey_des_detail_file_0", be.weltedex.R.layout.item_journey_des_detail_file);
      sKeys.put("layout/item_journey_des_detail_file_horizontal_0", be.weltedex.R.layout.item_journey_des_detail_file_horizontal);
      sKeys.put("layout/item_journey_des_detail_links_0", be.weltedex.R.layout.item_journey_des_detail_links);
      sKeys.put("layout/item_journey_member_0", be.weltedex.R.layout.item_journey_member);
      sKeys.put("layout/item_journeys_destination_0", be.weltedex.R.layout.item_journeys_destination);
      sKeys.put("layout/item_my_journey_0", be.weltedex.R.layout.item_my_journey);
      sKeys.put("layout/item_notification_0", be.weltedex.R.layout.item_notification);
      sKeys.put("layout/item_notification_label_0", be.weltedex.R.layout.item_notification_label);
      sKeys.put("layout/item_notification_setting_0", be.weltedex.R.layout.item_notification_setting);
      sKeys.put("layout/item_origanisations_0", be.weltedex.R.layout.item_origanisations);
      sKeys.put("layout/item_participants_0", be.weltedex.R.layout.item_participants);
      sKeys.put("layout/item_photo_page_0", be.weltedex.R.layout.item_photo_page);
      sKeys.put("layout/item_pick_qr_code_status_0", be.weltedex.R.layout.item_pick_qr_code_status);
      sKeys.put("layout/item_places_of_interest_none_0", be.weltedex.R.layout.item_places_of_interest_none);
      sKeys.put("layout/item_qr_code_label_0", be.weltedex.R.layout.item_qr_code_label);
      sKeys.put("layout/item_qr_label_detail_0", be.weltedex.R.layout.item_qr_label_detail);
      sKeys.put("layout/item_scheme_0", be.weltedex.R.layout.item_scheme);
      sKeys.put("layout/item_scheme_right_menu_0", be.weltedex.R.layout.item_scheme_right_menu);
      sKeys.put("layout/main_activity_0", be.weltedex.R.layout.main_activity);
      sKeys.put("layout/sheet_ask_to_download_0", be.weltedex.R.layout.sheet_ask_to_download);
      sKeys.put("layout/sheet_member_detail_0", be.weltedex.R.layout.sheet_member_detail);
      sKeys.put("layout/sheet_pick_avatar_0", be.weltedex.R.layout.sheet_pick_avatar);
      sKeys.put("layout/sheet_pick_qr_code_status_0", be.weltedex.R.layout.sheet_pick_qr_code_status);
      // Last of the 97 entries, one for each internal id. Removing a layout from this class means
      // removing its constant, its put, its case and its entry here together.
      sKeys.put("layout/widget_button_type_a_0", be.weltedex.R.layout.widget_button_type_a);
    }
  }
}
