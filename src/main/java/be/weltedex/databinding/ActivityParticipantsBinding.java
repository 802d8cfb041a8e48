/*
 * Declares the participants layout's typed container field and the static ways to get a binding
 * for activity_participants. The inflate overloads without a component substitute
 * DataBindingUtil's default component, and all of them end in inflateInternal with the same layout
 * id, building a new view tree. The bind overloads wrap a tree that already exists. The subclass
 * supplies the container view through the protected constructor.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import be.weltedex.R;

/**
 * Binding for the participants activity: a single container that hosts the
 * ParticipantsFragment, looked up by the activity through the fragment manager.
 */
public abstract class ActivityParticipantsBinding extends ViewDataBinding {
  /**
   * Reference to the view with id participantsContainer, final and set once by the subclass
   * constructor.
   */
  @NonNull
  public final FragmentContainerView participantsContainer;

  /**
   * Subclasses pass the view found for the container and the number of observed fields, which the
   * superclass keeps.
   */
  protected ActivityParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView participantsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.participantsContainer = participantsContainer;
  }

  @NonNull
  public static ActivityParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParticipantsBinding>inflateInternal(inflater, R.layout.activity_participants, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is never attached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityParticipantsBinding>inflateInternal(inflater, R.layout.activity_participants, null, false, component);
  }

  public static ActivityParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_participants, or the cast fails.
   */
  @Deprecated
  public static ActivityParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityParticipantsBinding)bind(component, view, R.layout.activity_participants);
  }
}
