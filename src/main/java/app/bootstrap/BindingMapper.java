/*
 * Creates data-binding objects for this app's layouts. A static table turns each layout resource
 * id into a small internal code from 1 to 13. The single-view getDataBinder looks up that code,
 * checks the root view's tag and builds the binding class paired with that layout. The multi-view
 * overload only validates the first view's tag and never builds a binding. collectDependencies
 * adds the base-adapters mapper to the mappers that get consulted.
 */
package app.bootstrap;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.fenrotra.R;

import app.binding.AvatarBindingImpl;
import app.binding.BuyItemBindingImpl;
import app.binding.BuyStarsBindingImpl;
import app.binding.ConfirmDialogBindingImpl;
import app.binding.HomeBindingImpl;
import app.binding.LikeFragmentBindingImpl;
import app.binding.TortaRixItemBindingImpl;
import app.binding.LoginActivityBinding;
import app.binding.MoreFragmentBindingImpl;
import app.binding.ProfileDialogBindingImpl;
import app.binding.UserProfileBindingImpl;
import app.binding.UserVideoItemBindingImpl;
import app.binding.VideoLikeBinding;
import e.b.b.a.a;

import java.util.ArrayList;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYLIKEPROMO = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_BUYFRAGMENT = 4;

  private static final int LAYOUT_DIALOGAPPALERT = 5;

  private static final int LAYOUT_DIALOGMESSAGE = 6;

  private static final int LAYOUT_DIALOGUSERPROFILE = 7;

  private static final int LAYOUT_HOMEFRAGMENT = 8;

  private static final int LAYOUT_ITEMBUY = 9;

  private static final int LAYOUT_ITEMLIKEPROMO = 10;

  private static final int LAYOUT_ITEMUSERVIDEO = 11;

  private static final int LAYOUT_LIKEFRAGMENT = 12;

  private static final int LAYOUT_MOREFRAGMENT = 13;

  /**
   * The capacity of 13 matches the thirteen entries added below. The table is filled once, in the
   * static block, before any lookup can run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_promo, LAYOUT_ACTIVITYLIKEPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_fragment, LAYOUT_BUYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_alert, LAYOUT_DIALOGAPPALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_profile, LAYOUT_DIALOGUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy, LAYOUT_ITEMBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_promo, LAYOUT_ITEMLIKEPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_video, LAYOUT_ITEMUSERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.like_fragment, LAYOUT_LIKEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_fragment, LAYOUT_MOREFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_buy maps to 9 and takes the LAYOUT_ITEMBUY case. A layout id
    // missing from the table gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so any known layout whose root has no tag throws a
      // RuntimeException, whatever its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact tag "layout/<layout name>_0", compared with equals. Any
        // other tag, including a non-String one, ends in an IllegalArgumentException rather than a
        // null result.
        case  LAYOUT_ACTIVITYLIKEPROMO: {
          if("layout/activity_like_promo_0".equals(tag)) {
            return new VideoLikeBinding(component, view);
          }
          throw new IllegalArgumentException(a.a("The tag for activity_like_promo is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new LoginActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a.a("The tag for activity_login is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new AvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a.a("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_BUYFRAGMENT: {
          if("layout/buy_fragment_0".equals(tag)) {
            return new BuyStarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a.a("The tag for buy_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGAPPALERT: {
          if("layout/dialog_app_alert_0".equals(tag)) {
            return new ProfileDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a.a("The tag for dialog_app_alert is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if("layout/dialog_message_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a.a("The tag for dialog_message is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGUSERPROFILE: {
          if("layout/dialog_user_profile_0".equals(tag)) {
            return new UserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a.a("The tag for dialog_user_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if("layout/home_fragment_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a.a("The tag for home_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBUY: {
          if("layout/item_buy_0".equals(tag)) {
            return new BuyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a.a("The tag for item_buy is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLIKEPROMO: {
          if("layout/item_like_promo_0".equals(tag)) {
            return new TortaRixItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a.a("The tag for item_like_promo is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMUSERVIDEO: {
          if("layout/item_user_video_0".equals(tag)) {
            return new UserVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a.a("The tag for item_user_video is invalid. Received: ", tag));
        }
        case  LAYOUT_LIKEFRAGMENT: {
          if("layout/like_fragment_0".equals(tag)) {
            return new LikeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a.a("The tag for like_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_MOREFRAGMENT: {
          if("layout/more_fragment_0".equals(tag)) {
            return new MoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a.a("The tag for more_fragment is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids missing from the lookup table; null means this mapper builds no
    // binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts alike end here with null once the tag check passes, so no
    // multi-root binding comes from this mapper.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The one dependency is the mapper from the data-binding base adapters library.
    result.add(new DataBinderMapperImpl());
    return result;
  }
}
