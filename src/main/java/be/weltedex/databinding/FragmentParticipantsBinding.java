/*
 * Holds final references to the participants screen's container, toolbar, list and
 * create-conversations button. It declares no bindable variables, so it acts only as a typed view
 * holder. inflate builds fragment_participants and bind wraps an existing root. Every overload
 * runs through ViewDataBinding with the default component unless one is supplied.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.weltedex.R;
import be.weltedex.widget.customview.button.ButtonTypeA;
import be.weltedex.widget.customview.toolbar.AppToolBar;

/**
 * Binding for the chat participants picker: toolbar, participant list and the submit button.
 */
public abstract class FragmentParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonTypeA btnCreateConversations;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView participantsRcv;

  @NonNull
  public final AppToolBar toolBar;

  /**
   * Stores the four views found by the subclass. No variables exist, so the local field count
   * passed on is expected to be zero.
   */
  protected FragmentParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonTypeA btnCreateConversations, LinearLayout container, RecyclerView participantsRcv,
      AppToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateConversations = btnCreateConversations;
    this.container = container;
    this.participantsRcv = participantsRcv;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentParticipantsBinding>inflateInternal(inflater, R.layout.fragment_participants, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentParticipantsBinding>inflateInternal(inflater, R.layout.fragment_participants, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_participants root instead of building a new tree.
   */
  public static FragmentParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_participants, or the cast fails.
   */
  @Deprecated
  public static FragmentParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentParticipantsBinding)bind(component, view, R.layout.fragment_participants);
  }
}
