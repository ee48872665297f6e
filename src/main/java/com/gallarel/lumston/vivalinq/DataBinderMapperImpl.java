/*
 * Resolves which binding class to build for an inflated layout. A layout resource id is first
 * turned into a local number from 1 to 36 through a static table, and a switch on that number
 * checks the root view's tag string and constructs the matching binding implementation.
 * getLayoutId goes the other way, turning a tag string such as "layout/fragment_chat_0" back into
 * a resource id through a second table, and convertBrIdToString turns a small integer id into a
 * property name. All three tables are filled in static initializers and are only read after that.
 * collectDependencies returns one further mapper from the data binding library's base adapters
 * package.
 */
package com.gallarel.lumston.vivalinq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallarel.lumston.vivalinq.databinding.ActivityBroadcastMediaChatBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.ActivityHomeBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.ActivityLoginBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.ActivityMediaChatBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.BottomSheetIncidentBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.BottomSheetTaskBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.ContentIncidentInfoLayoutBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.ContentTaskInfoLayoutBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentAddMembersBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentBroadcastBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentBroadcastOptionsBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentChatBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentChatsListBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentDocumentsBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentFinishNewChatBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentFormatPagerBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentFormatsBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentGroupInfoBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentGroupTasksBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentIncidentInfoBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentLinksBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentMediaBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentMyTasksBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentNewBroadcastBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentNewChatBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentNewDelayBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentNewIncidentBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentNewProcessBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentNewTaskBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentNotificationsBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentParticipantsBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentParticipantsRequestsBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentProcessStageBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentSinglePageFormatBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentStagesBindingImpl;
import com.gallarel.lumston.vivalinq.databinding.FragmentTaskInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so the library calls these overrides. The
 * local-number constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and
 * InnerLayoutIdLookup must all list the same layouts. A layout present in one of them but not
 * another will either fail to bind or fail to resolve its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 36 with no gaps or repeats. Starting at 1 matters:
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any value not above 0
   * as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYBROADCASTMEDIACHAT = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMEDIACHAT = 4;

  private static final int LAYOUT_BOTTOMSHEETINCIDENT = 5;

  private static final int LAYOUT_BOTTOMSHEETTASK = 6;

  private static final int LAYOUT_CONTENTINCIDENTINFOLAYOUT = 7;

  private static final int LAYOUT_CONTENTTASKINFOLAYOUT = 8;

  private static final int LAYOUT_FRAGMENTADDMEMBERS = 9;

  private static final int LAYOUT_FRAGMENTBROADCAST = 10;

  private static final int LAYOUT_FRAGMENTBROADCASTOPTIONS = 11;

  private static final int LAYOUT_FRAGMENTCHAT = 12;

  private static final int LAYOUT_FRAGMENTCHATSLIST = 13;

  private static final int LAYOUT_FRAGMENTDOCUMENTS = 14;

  private static final int LAYOUT_FRAGMENTFINISHNEWCHAT = 15;

  private static final int LAYOUT_FRAGMENTFORMATPAGER = 16;

  private static final int LAYOUT_FRAGMENTFORMATS = 17;

  private static final int LAYOUT_FRAGMENTGROUPINFO = 18;

  private static final int LAYOUT_FRAGMENTGROUPTASKS = 19;

  private static final int LAYOUT_FRAGMENTINCIDENTINFO = 20;

  private static final int LAYOUT_FRAGMENTLINKS = 21;

  private static final int LAYOUT_FRAGMENTMEDIA = 22;

  private static final int LAYOUT_FRAGMENTMYTASKS = 23;

  private static final int LAYOUT_FRAGMENTNEWBROADCAST = 24;

  private static final int LAYOUT_FRAGMENTNEWCHAT = 25;

  private static final int LAYOUT_FRAGMENTNEWDELAY = 26;

  private static final int LAYOUT_FRAGMENTNEWINCIDENT = 27;

  private static final int LAYOUT_FRAGMENTNEWPROCESS = 28;

  private static final int LAYOUT_FRAGMENTNEWTASK = 29;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 30;

  private static final int LAYOUT_FRAGMENTPARTICIPANTS = 31;

  private static final int LAYOUT_FRAGMENTPARTICIPANTSREQUESTS = 32;

  private static final int LAYOUT_FRAGMENTPROCESSSTAGE = 33;

  private static final int LAYOUT_FRAGMENTSINGLEPAGEFORMAT = 34;

  private static final int LAYOUT_FRAGMENTSTAGES = 35;

  /**
   * The last local number; it equals the count of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_FRAGMENTTASKINFO = 36;

  /**
   * Keyed by R.layout resource id and valued by local number. SparseIntArray stores the int keys
   * and values without boxing them. It is sized to 36 up front so the 36 puts below fit without
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs a layout resource id with its own local number. Adding a layout needs a new
    // constant, a put here, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broadcast_media_chat, LAYOUT_ACTIVITYBROADCASTMEDIACHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_chat, LAYOUT_ACTIVITYMEDIACHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_incident, LAYOUT_BOTTOMSHEETINCIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_task, LAYOUT_BOTTOMSHEETTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_incident_info_layout, LAYOUT_CONTENTINCIDENTINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_task_info_layout, LAYOUT_CONTENTTASKINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_members, LAYOUT_FRAGMENTADDMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broadcast, LAYOUT_FRAGMENTBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broadcast_options, LAYOUT_FRAGMENTBROADCASTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chats_list, LAYOUT_FRAGMENTCHATSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_documents, LAYOUT_FRAGMENTDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_new_chat, LAYOUT_FRAGMENTFINISHNEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_format_pager, LAYOUT_FRAGMENTFORMATPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_formats, LAYOUT_FRAGMENTFORMATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_info, LAYOUT_FRAGMENTGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_tasks, LAYOUT_FRAGMENTGROUPTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incident_info, LAYOUT_FRAGMENTINCIDENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_links, LAYOUT_FRAGMENTLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media, LAYOUT_FRAGMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tasks, LAYOUT_FRAGMENTMYTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_broadcast, LAYOUT_FRAGMENTNEWBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_chat, LAYOUT_FRAGMENTNEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_delay, LAYOUT_FRAGMENTNEWDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_incident, LAYOUT_FRAGMENTNEWINCIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_process, LAYOUT_FRAGMENTNEWPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_task, LAYOUT_FRAGMENTNEWTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_participants, LAYOUT_FRAGMENTPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_participants_requests, LAYOUT_FRAGMENTPARTICIPANTSREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_process_stage, LAYOUT_FRAGMENTPROCESSSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_page_format, LAYOUT_FRAGMENTSINGLEPAGEFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stages, LAYOUT_FRAGMENTSTAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_info, LAYOUT_FRAGMENTTASKINFO);
  }

  /**
   * Builds the binding for one inflated root view. For example, layoutId R.layout.fragment_chat
   * maps to local 12 and the switch reaches that case. If the view's tag is the string
   * "layout/fragment_chat_0", a new FragmentChatBindingImpl over that view is returned. A resource
   * id missing from the table yields local 0, and the method returns null without looking at the
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id, which can be any int, into the dense range 1 to 36 that the
    // switch cases use; an unlisted id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once a known layout is found, so views of unknown layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so the method fails
        // at once instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has one shape: compare the tag with the layout name written with the
      // prefix layout/ and the suffix _0, construct the binding on a match, and otherwise throw
      // with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROADCASTMEDIACHAT: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // simply fails the comparison and does not raise a ClassCastException.
          if ("layout/activity_broadcast_media_chat_0".equals(tag)) {
            return new ActivityBroadcastMediaChatBindingImpl(component, view);
          }
          // A tag that belongs to some other layout ends up here. The message names the expected
          // layout and echoes the tag that was found, which helps locate the mismatched view.
          throw new IllegalArgumentException("The tag for activity_broadcast_media_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIACHAT: {
          if ("layout/activity_media_chat_0".equals(tag)) {
            return new ActivityMediaChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETINCIDENT: {
          if ("layout/bottom_sheet_incident_0".equals(tag)) {
            return new BottomSheetIncidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_incident is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTASK: {
          if ("layout/bottom_sheet_task_0".equals(tag)) {
            return new BottomSheetTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_task is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTINCIDENTINFOLAYOUT: {
          if ("layout/content_incident_info_layout_0".equals(tag)) {
            return new ContentIncidentInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_incident_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTASKINFOLAYOUT: {
          if ("layout/content_task_info_layout_0".equals(tag)) {
            return new ContentTaskInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_task_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMEMBERS: {
          if ("layout/fragment_add_members_0".equals(tag)) {
            return new FragmentAddMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_members is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROADCAST: {
          if ("layout/fragment_broadcast_0".equals(tag)) {
            return new FragmentBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROADCASTOPTIONS: {
          if ("layout/fragment_broadcast_options_0".equals(tag)) {
            return new FragmentBroadcastOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broadcast_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATSLIST: {
          if ("layout/fragment_chats_list_0".equals(tag)) {
            return new FragmentChatsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chats_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTS: {
          if ("layout/fragment_documents_0".equals(tag)) {
            return new FragmentDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINISHNEWCHAT: {
          if ("layout/fragment_finish_new_chat_0".equals(tag)) {
            return new FragmentFinishNewChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finish_new_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMATPAGER: {
          if ("layout/fragment_format_pager_0".equals(tag)) {
            return new FragmentFormatPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_format_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMATS: {
          if ("layout/fragment_formats_0".equals(tag)) {
            return new FragmentFormatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_formats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPINFO: {
          if ("layout/fragment_group_info_0".equals(tag)) {
            return new FragmentGroupInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPTASKS: {
          if ("layout/fragment_group_tasks_0".equals(tag)) {
            return new FragmentGroupTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_tasks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCIDENTINFO: {
          if ("layout/fragment_incident_info_0".equals(tag)) {
            return new FragmentIncidentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incident_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKS: {
          if ("layout/fragment_links_0".equals(tag)) {
            return new FragmentLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_links is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIA: {
          if ("layout/fragment_media_0".equals(tag)) {
            return new FragmentMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTASKS: {
          if ("layout/fragment_my_tasks_0".equals(tag)) {
            return new FragmentMyTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_tasks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWBROADCAST: {
          if ("layout/fragment_new_broadcast_0".equals(tag)) {
            return new FragmentNewBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCHAT: {
          if ("layout/fragment_new_chat_0".equals(tag)) {
            return new FragmentNewChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWDELAY: {
          if ("layout/fragment_new_delay_0".equals(tag)) {
            return new FragmentNewDelayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_delay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWINCIDENT: {
          if ("layout/fragment_new_incident_0".equals(tag)) {
            return new FragmentNewIncidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_incident is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPROCESS: {
          if ("layout/fragment_new_process_0".equals(tag)) {
            return new FragmentNewProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_process is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWTASK: {
          if ("layout/fragment_new_task_0".equals(tag)) {
            return new FragmentNewTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTICIPANTS: {
          if ("layout/fragment_participants_0".equals(tag)) {
            return new FragmentParticipantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_participants is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTICIPANTSREQUESTS: {
          if ("layout/fragment_participants_requests_0".equals(tag)) {
            return new FragmentParticipantsRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_participants_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCESSSTAGE: {
          if ("layout/fragment_process_stage_0".equals(tag)) {
            return new FragmentProcessStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_process_stage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLEPAGEFORMAT: {
          if ("layout/fragment_single_page_format_0".equals(tag)) {
            return new FragmentSinglePageFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_page_format is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAGES: {
          if ("layout/fragment_stages_0".equals(tag)) {
            return new FragmentStagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKINFO: {
          if ("layout/fragment_task_info_0".equals(tag)) {
            return new FragmentTaskInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the resource id has no entry. The switch
    // never falls through to this line, since every case either returns or throws.
    return null;
  }

  /**
   * Variant for a layout given as several root views, of which only the first view's tag is
   * checked. A null or empty array returns null, and so does an unknown layout. A known layout
   * whose first view has no tag throws. Every other input also returns null, because no binding is
   * constructed on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view variant: a known layout requires a tag on its first root
        // view.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id. For example,
   * "layout/fragment_links_0" returns R.layout.fragment_links. A null tag, or one not in the
   * table, returns 0, the same value the forward lookup uses for a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a static nested holder class, so the JVM builds its table only when
    // this line first runs, not when DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small integer property id to its name: 0 gives "_all", 1 gives "viewModel" and 2 gives
   * "viewmodel". Any other id returns null, since SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the holder class InnerBrLookup and its table are initialized on the
    // first call here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates a new list and a new base-adapters mapper on every call. The list holds exactly that
   * one mapper; its capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString; the capacity of 3 matches its three
   * entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      // Ids 1 and 2 hold names that differ only in letter case. They are separate entries, so the
      // id passed in, not any comparison of names, decides which spelling is returned.
      sKeys.put(2, "viewmodel");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId. Its 36 keys are the same strings the switch cases in
   * getDataBinder compare against, so both must be edited together when a layout is added or
   * renamed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key uses the form layout/<name>_0 and each value is the R.layout id. This runs in the
      // opposite direction to INTERNAL_LAYOUT_ID_LOOKUP, which is keyed by those same resource
      // ids.
      sKeys.put("layout/activity_broadcast_media_chat_0", R.layout.activity_broadcast_media_chat);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_media_chat_0", R.layout.activity_media_chat);
      sKeys.put("layout/bottom_sheet_incident_0", R.layout.bottom_sheet_incident);
      sKeys.put("layout/bottom_sheet_task_0", R.layout.bottom_sheet_task);
      sKeys.put("layout/content_incident_info_layout_0", R.layout.content_incident_info_layout);
      sKeys.put("layout/content_task_info_layout_0", R.layout.content_task_info_layout);
      sKeys.put("layout/fragment_add_members_0", R.layout.fragment_add_members);
      sKeys.put("layout/fragment_broadcast_0", R.layout.fragment_broadcast);
      sKeys.put("layout/fragment_broadcast_options_0", R.layout.fragment_broadcast_options);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chats_list_0", R.layout.fragment_chats_list);
      sKeys.put("layout/fragment_documents_0", R.layout.fragment_documents);
      sKeys.put("layout/fragment_finish_new_chat_0", R.layout.fragment_finish_new_chat);
      sKeys.put("layout/fragment_format_pager_0", R.layout.fragment_format_pager);
      sKeys.put("layout/fragment_formats_0", R.layout.fragment_formats);
      sKeys.put("layout/fragment_group_info_0", R.layout.fragment_group_info);
      sKeys.put("layout/fragment_group_tasks_0", R.layout.fragment_group_tasks);
      sKeys.put("layout/fragment_incident_info_0", R.layout.fragment_incident_info);
      sKeys.put("layout/fragment_links_0", R.layout.fragment_links);
      sKeys.put("layout/fragment_media_0", R.layout.fragment_media);
      sKeys.put("layout/fragment_my_tasks_0", R.layout.fragment_my_tasks);
      sKeys.put("layout/fragment_new_broadcast_0", R.layout.fragment_new_broadcast);
      sKeys.put("layout/fragment_new_chat_0", R.layout.fragment_new_chat);
      sKeys.put("layout/fragment_new_delay_0", R.layout.fragment_new_delay);
      sKeys.put("layout/fragment_new_incident_0", R.layout.fragment_new_incident);
      sKeys.put("layout/fragment_new_process_0", R.layout.fragment_new_process);
      sKeys.put("layout/fragment_new_task_0", R.layout.fragment_new_task);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_participants_0", R.layout.fragment_participants);
      sKeys.put("layout/fragment_participants_requests_0", R.layout.fragment_participants_requests);
      sKeys.put("layout/fragment_process_stage_0", R.layout.fragment_process_stage);
      sKeys.put("layout/fragment_single_page_format_0", R.layout.fragment_single_page_format);
      sKeys.put("layout/fragment_stages_0", R.layout.fragment_stages);
      sKeys.put("layout/fragment_task_info_0", R.layout.fragment_task_info);
    }
  }
}
