/*
 * Links this app's data-bound layouts to their generated binding classes in both directions. A
 * static SparseIntArray turns each R.layout id into a local index from 1 to 22. getDataBinder
 * switches on that index, checks the root view's tag against the expected "layout/<name>_0" string
 * and builds the matching BindingImpl. getLayoutId goes from tag string back to R.layout id
 * through a HashMap in a holder class, and convertBrIdToString turns BR ids into variable names.
 * collectDependencies returns the base adapters library mapper as this mapper's single dependency.
 */
package com.garvinex.ldskincare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvinex.ldskincare.databinding.ActivityAddRemindersBindingImpl;
import com.garvinex.ldskincare.databinding.ActivityAdditionalDetailsBindingImpl;
import com.garvinex.ldskincare.databinding.ActivityAuthEmailBindingImpl;
import com.garvinex.ldskincare.databinding.ActivityCalendarBindingImpl;
import com.garvinex.ldskincare.databinding.ActivityChatBindingImpl;
import com.garvinex.ldskincare.databinding.ActivityChooseStartDateBindingImpl;
import com.garvinex.ldskincare.databinding.ActivityConfirmDetailsBindingImpl;
import com.garvinex.ldskincare.databinding.ActivityDisclaimerBindingImpl;
import com.garvinex.ldskincare.databinding.ActivityHomeBindingImpl;
import com.garvinex.ldskincare.databinding.ActivityHowWorksBindingImpl;
import com.garvinex.ldskincare.databinding.ActivityInvitationBindingImpl;
import com.garvinex.ldskincare.databinding.ActivityManageNotificationBindingImpl;
import com.garvinex.ldskincare.databinding.ActivityPersonalInfoBindingImpl;
import com.garvinex.ldskincare.databinding.ActivityRefferedBindingImpl;
import com.garvinex.ldskincare.databinding.ActivityRemindersBindingImpl;
import com.garvinex.ldskincare.databinding.DailyRoutineBindingImpl;
import com.garvinex.ldskincare.databinding.FragmentNotificationsBindingImpl;
import com.garvinex.ldskincare.databinding.LayoutAppVersionBindingImpl;
import com.garvinex.ldskincare.databinding.LayoutMainBottomNavigationBindingImpl;
import com.garvinex.ldskincare.databinding.LayoutRedButtonBindingImpl;
import com.garvinex.ldskincare.databinding.LayoutToolbarWithArrowBindingImpl;
import com.garvinex.ldskincare.databinding.RowDailyRoutineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper; the four public methods below implement its
 * lookups for this module's layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean "not one of ours". Each constant is used both as a table value and as a switch
     * case label, so the two must stay in step.
     */
    private static final int LAYOUT_ACTIVITYADDITIONALDETAILS = 2;
    private static final int LAYOUT_ACTIVITYADDREMINDERS = 1;
    private static final int LAYOUT_ACTIVITYAUTHEMAIL = 3;
    private static final int LAYOUT_ACTIVITYCALENDAR = 4;
    private static final int LAYOUT_ACTIVITYCHAT = 5;
    private static final int LAYOUT_ACTIVITYCHOOSESTARTDATE = 6;
    private static final int LAYOUT_ACTIVITYCONFIRMDETAILS = 7;
    private static final int LAYOUT_ACTIVITYDISCLAIMER = 8;
    private static final int LAYOUT_ACTIVITYHOME = 9;
    private static final int LAYOUT_ACTIVITYHOWWORKS = 10;
    private static final int LAYOUT_ACTIVITYINVITATION = 11;
    private static final int LAYOUT_ACTIVITYMANAGENOTIFICATION = 12;
    private static final int LAYOUT_ACTIVITYPERSONALINFO = 13;
    private static final int LAYOUT_ACTIVITYREFFERED = 14;
    private static final int LAYOUT_ACTIVITYREMINDERS = 15;
    private static final int LAYOUT_DAILYROUTINE = 16;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 17;
    private static final int LAYOUT_LAYOUTAPPVERSION = 18;
    private static final int LAYOUT_LAYOUTMAINBOTTOMNAVIGATION = 19;
    private static final int LAYOUT_LAYOUTREDBUTTON = 20;
    private static final int LAYOUT_LAYOUTTOOLBARWITHARROW = 21;
    private static final int LAYOUT_ROWDAILYROUTINE = 22;
    /**
     * Keys are R.layout ids and values are the LAYOUT_ indices above; the capacity of 22 matches
     * the 22 puts in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    static {
        // Filled once when the class initializes, so the table is complete before any
        // getDataBinder call can read it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_reminders, LAYOUT_ACTIVITYADDREMINDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_additional_details, LAYOUT_ACTIVITYADDITIONALDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_email, LAYOUT_ACTIVITYAUTHEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_start_date, LAYOUT_ACTIVITYCHOOSESTARTDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_details, LAYOUT_ACTIVITYCONFIRMDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclaimer, LAYOUT_ACTIVITYDISCLAIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_how_works, LAYOUT_ACTIVITYHOWWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_notification, LAYOUT_ACTIVITYMANAGENOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reffered, LAYOUT_ACTIVITYREFFERED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminders, LAYOUT_ACTIVITYREMINDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_routine, LAYOUT_DAILYROUTINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_version, LAYOUT_LAYOUTAPPVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_bottom_navigation, LAYOUT_LAYOUTMAINBOTTOMNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_red_button, LAYOUT_LAYOUTREDBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_with_arrow, LAYOUT_LAYOUTTOOLBARWITHARROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_daily_routine, LAYOUT_ROWDAILYROUTINE);
    }

    /**
     * Builds the binding for a layout whose root is a single view, or returns null when layoutId
     * is not one of the 22 layouts here. Example: R.layout.activity_home looks up index 9, the
     * view's tag must equal "layout/activity_home_0", and an ActivityHomeBindingImpl is returned.
     * The same layoutId with the tag "layout/activity_chat_0" throws IllegalArgumentException
     * instead of building the wrong binding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0 here, which the > 0 test sends to the null return at the
        // end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object o = view.getTag();
            // A known layout whose view has no tag throws rather than returning null, so the
            // caller cannot mistake it for an unknown layout.
            if (o == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Each case accepts only the variant-0 tag of its own layout. Any other tag,
                // including one that names a different known layout, falls through to that case's
                // IllegalArgumentException.
                switch (localizedLayoutId) {
                    case LAYOUT_ACTIVITYADDREMINDERS:
                        // equals is called on the string constant, so a tag that is not a String
                        // simply fails the comparison instead of throwing ClassCastException.
                        if ("layout/activity_add_reminders_0".equals(o)) {
                            return new ActivityAddRemindersBindingImpl(component, view);
                        }

                        // The message carries the received tag, which shows which view was
                        // inflated against the wrong layout id.
                        throw new IllegalArgumentException("The tag for activity_add_reminders is invalid. Received: " + o);
                    case LAYOUT_ACTIVITYADDITIONALDETAILS:
                        if ("layout/activity_additional_details_0".equals(o)) {
                            return new ActivityAdditionalDetailsBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_additional_details is invalid. Received: " + o);
                    case LAYOUT_ACTIVITYAUTHEMAIL:
                        if ("layout/activity_auth_email_0".equals(o)) {
                            return new ActivityAuthEmailBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_auth_email is invalid. Received: " + o);
                    case LAYOUT_ACTIVITYCALENDAR:
                        if ("layout/activity_calendar_0".equals(o)) {
                            return new ActivityCalendarBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + o);
                    case LAYOUT_ACTIVITYCHAT:
                        if ("layout/activity_chat_0".equals(o)) {
                            return new ActivityChatBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + o);
                    case LAYOUT_ACTIVITYCHOOSESTARTDATE:
                        if ("layout/activity_choose_start_date_0".equals(o)) {
                            return new ActivityChooseStartDateBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_choose_start_date is invalid. Received: " + o);
                    case LAYOUT_ACTIVITYCONFIRMDETAILS:
                        if ("layout/activity_confirm_details_0".equals(o)) {
                            return new ActivityConfirmDetailsBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_confirm_details is invalid. Received: " + o);
                    case LAYOUT_ACTIVITYDISCLAIMER:
                        if ("layout/activity_disclaimer_0".equals(o)) {
                            return new ActivityDisclaimerBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_disclaimer is invalid. Received: " + o);
                    case LAYOUT_ACTIVITYHOME:
                        if ("layout/activity_home_0".equals(o)) {
                            return new ActivityHomeBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + o);
                    case LAYOUT_ACTIVITYHOWWORKS:
                        if ("layout/activity_how_works_0".equals(o)) {
                            return new ActivityHowWorksBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_how_works is invalid. Received: " + o);
                    case LAYOUT_ACTIVITYINVITATION:
                        if ("layout/activity_invitation_0".equals(o)) {
                            return new ActivityInvitationBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + o);
                    case LAYOUT_ACTIVITYMANAGENOTIFICATION:
                        if ("layout/activity_manage_notification_0".equals(o)) {
                            return new ActivityManageNotificationBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_manage_notification is invalid. Received: " + o);
                    case LAYOUT_ACTIVITYPERSONALINFO:
                        if ("layout/activity_personal_info_0".equals(o)) {
                            return new ActivityPersonalInfoBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + o);
                    case LAYOUT_ACTIVITYREFFERED:
                        if ("layout/activity_reffered_0".equals(o)) {
                            return new ActivityRefferedBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_reffered is invalid. Received: " + o);
                    case LAYOUT_ACTIVITYREMINDERS:
                        if ("layout/activity_reminders_0".equals(o)) {
                            return new ActivityRemindersBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_reminders is invalid. Received: " + o);
                    case LAYOUT_DAILYROUTINE:
                        if ("layout/daily_routine_0".equals(o)) {
                            return new DailyRoutineBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for daily_routine is invalid. Received: " + o);
                    case LAYOUT_FRAGMENTNOTIFICATIONS:
                        if ("layout/fragment_notifications_0".equals(o)) {
                            return new FragmentNotificationsBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + o);
                    case LAYOUT_LAYOUTAPPVERSION:
                        if ("layout/layout_app_version_0".equals(o)) {
                            return new LayoutAppVersionBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_app_version is invalid. Received: " + o);
                    case LAYOUT_LAYOUTMAINBOTTOMNAVIGATION:
                        if ("layout/layout_main_bottom_navigation_0".equals(o)) {
                            return new LayoutMainBottomNavigationBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_main_bottom_navigation is invalid. Received: " + o);
                    case LAYOUT_LAYOUTREDBUTTON:
                        if ("layout/layout_red_button_0".equals(o)) {
                            return new LayoutRedButtonBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_red_button is invalid. Received: " + o);
                    case LAYOUT_LAYOUTTOOLBARWITHARROW:
                        if ("layout/layout_toolbar_with_arrow_0".equals(o)) {
                            return new LayoutToolbarWithArrowBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_toolbar_with_arrow is invalid. Received: " + o);
                    case LAYOUT_ROWDAILYROUTINE:
                        if ("layout/row_daily_routine_0".equals(o)) {
                            return new RowDailyRoutineBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for row_daily_routine is invalid. Received: " + o);
                    // Only an index with no case reaches this, and the lookup table never yields
                    // one: its values are 1 to 22 and 0 is handled by the outer check.
                    default:
                        return null;
                }
            }
        } else {
            // The layoutId is not in the table, and null tells the caller that this mapper has no
            // binding for it.
            return null;
        }
    }

    /**
     * Variant for layouts with several root views. A null or empty array returns null at once. For
     * a known layoutId it throws when the first view has no tag, and every path that does not
     * throw returns null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        if (view != null && view.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                // Only the first view's tag is read; the other views in the array are not checked.
                Object o = view[0].getTag();
                if (o == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Reverse of the tag check above. Example: "layout/activity_home_0" gives
     * R.layout.activity_home. A null or unknown tag gives 0, the same not-found value the
     * SparseIntArray uses.
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // The first access to sKeys initializes InnerLayoutIdLookup and runs its static block,
            // so the map is built when a tag is first looked up rather than when this class loads.
            Integer localizedLayoutId = InnerLayoutIdLookup.sKeys.get(tag);
            // The null check is needed because HashMap.get returns null for a missing key, and
            // unboxing that null into the int return value would throw NullPointerException.
            return localizedLayoutId != null ? localizedLayoutId : 0;
        }
    }

    /**
     * Example: 1 gives "clickHandler". Ids other than 0, 1 and 2 give null, which is what
     * SparseArray.get returns for a missing key.
     */
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Each call makes a fresh one-element list holding a new base adapters mapper, so callers do
     * not share a list or mapper between calls.
     */
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class whose table is built on the first call to convertBrIdToString; its keys are the
     * BR constants, so a new bindable variable needs an entry here.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 3 matches the three BR ids put below.
         */
        static final SparseArray<String> sKeys = new SparseArray(3);

        static {
            // Each value is the constant's own field name, so ids and strings must be changed
            // together if BR changes.
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.clickHandler, "clickHandler");
            sKeys.put(BR.viewModel, "viewModel");
        }
    }

    /**
     * Holder class for getLayoutId's table. Its 22 keys are the same tag strings that
     * getDataBinder compares against, so the two lists must change together.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Initial capacity 22 matches the number of layout tags put below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap(22);

        static {
            // Each key is the layout name wrapped as "layout/<name>_0". A new layout needs an
            // entry here, one in INTERNAL_LAYOUT_ID_LOOKUP, a LAYOUT_ constant and a matching
            // switch case.
            sKeys.put("layout/activity_add_reminders_0", R.layout.activity_add_reminders);
            sKeys.put("layout/activity_additional_details_0", R.layout.activity_additional_details);
            sKeys.put("layout/activity_auth_email_0", R.layout.activity_auth_email);
            sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
            sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
            sKeys.put("layout/activity_choose_start_date_0", R.layout.activity_choose_start_date);
            sKeys.put("layout/activity_confirm_details_0", R.layout.activity_confirm_details);
            sKeys.put("layout/activity_disclaimer_0", R.layout.activity_disclaimer);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_how_works_0", R.layout.activity_how_works);
            sKeys.put("layout/activity_invitation_0", R.layout.activity_invitation);
            sKeys.put("layout/activity_manage_notification_0", R.layout.activity_manage_notification);
            sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
            sKeys.put("layout/activity_reffered_0", R.layout.activity_reffered);
            sKeys.put("layout/activity_reminders_0", R.layout.activity_reminders);
            sKeys.put("layout/daily_routine_0", R.layout.daily_routine);
            sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
            sKeys.put("layout/layout_app_version_0", R.layout.layout_app_version);
            sKeys.put("layout/layout_main_bottom_navigation_0", R.layout.layout_main_bottom_navigation);
            sKeys.put("layout/layout_red_button_0", R.layout.layout_red_button);
            sKeys.put("layout/layout_toolbar_with_arrow_0", R.layout.layout_toolbar_with_arrow);
            sKeys.put("layout/row_daily_routine_0", R.layout.row_daily_routine);
        }
    }
}
