/*
 * Gives a family of fragment subclasses one shared Hilt injection base, with the behaviour of each
 * step chosen by classId, the integer each subclass passes to the constructor. On attach, the
 * fragment wraps its host context in a component-aware ContextWrapper and lazily builds one
 * FragmentComponentManager under a lock. inject() then takes the component from that manager and
 * fills data-store fields on the concrete subclass that classId selects. getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the host's, and view-model creation is
 * routed through Hilt's fragment factory. The state shared across calls is componentContext,
 * disableGetContextFix, componentManager and injected, each filled at most once by these methods.
 * onAttach(Context) must run before inject can reach the component, and classId must match the
 * class the instance really is, or inject's casts fail.
 */
package com.project.text.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.inapp.core.GoogleBilling
import com.example.inapp.repo.datastore.BillingDataStore
import com.brivatec.newtruelovebyfahad.DaggerMyApp_HiltComponents_SingletonC
import com.project.blend_effect.ui.main.fragments.Gallery
import com.project.blend_effect.ui.main.fragments.Gallery_GeneratedInjector
import com.project.blend_effect.ui.main.fragments.Save
import com.project.blend_effect.ui.main.fragments.SaveAndShare
import com.project.blend_effect.ui.main.fragments.SaveAndShare_GeneratedInjector
import com.project.blend_effect.ui.main.fragments.Save_GeneratedInjector
import com.project.common.datastore.FrameDataStore
import com.project.crop.ui.main.fragment.Crop
import com.project.crop.ui.main.fragment.Crop_GeneratedInjector
import com.project.crop.ui.main.fragment.Rotate
import com.project.crop.ui.main.fragment.RotatePhotoEditor
import com.project.crop.ui.main.fragment.RotatePhotoEditor_GeneratedInjector
import com.project.crop.ui.main.fragment.Rotate_GeneratedInjector
import com.project.filter.datastore.FilterDataStore
import com.project.filter.ui.main.fragment.Adjust
import com.project.filter.ui.main.fragment.Adjust_GeneratedInjector
import com.project.filter.ui.main.fragment.Filter
import com.project.filter.ui.main.fragment.Filter_GeneratedInjector
import com.project.frame_placer.ui.main.fragments.Base
import com.project.frame_placer.ui.main.fragments.BaseFrames
import com.project.frame_placer.ui.main.fragments.BaseFramesVerticle
import com.project.frame_placer.ui.main.fragments.BaseFramesVerticle_GeneratedInjector
import com.project.frame_placer.ui.main.fragments.BaseFrames_GeneratedInjector
import com.project.frame_placer.ui.main.fragments.Base_GeneratedInjector
import com.project.frame_placer.ui.main.fragments.FrameEditor
import com.project.frame_placer.ui.main.fragments.FrameEditor_GeneratedInjector
import com.project.frame_placer.ui.main.fragments.GalleryAndPreEditor
import com.project.frame_placer.ui.main.fragments.GalleryAndPreEditor_GeneratedInjector
import com.project.frame_placer.ui.main.fragments.GreetingEditor
import com.project.frame_placer.ui.main.fragments.GreetingEditor_GeneratedInjector
import com.project.frame_placer.ui.main.fragments.PipEditor
import com.project.frame_placer.ui.main.fragments.PipEditor_GeneratedInjector
import com.project.photo_editor.ui.main.fragments.BaseEffectsHorizontal
import com.project.photo_editor.ui.main.fragments.BaseEffectsHorizontal_GeneratedInjector
import com.project.photo_editor.ui.main.fragments.BaseEffectsVerticle
import com.project.photo_editor.ui.main.fragments.BaseEffectsVerticle_GeneratedInjector
import com.project.photo_editor.ui.main.fragments.PhotoEditor
import com.project.photo_editor.ui.main.fragments.PhotoEditor_GeneratedInjector
import com.project.sticker.datastore.StickerDataStore
import com.project.sticker.ui.fragment.Sticker
import com.project.sticker.ui.fragment.StickerPacks
import com.project.sticker.ui.fragment.StickerPacks_GeneratedInjector
import com.project.sticker.ui.fragment.Sticker_GeneratedInjector
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

// Shared Hilt base for many fragments; classId selects which fragment is being injected.
abstract class Hilt_Fonts(val classId: Int) : Fragment() ,
  GeneratedComponentManager<Any> {
  /**
   * Returns the component-aware wrapper instead of the plain host context. Any getContext or
   * requireContext call inside the subclass therefore resolves Hilt bindings through the fragment
   * component. Every classId branch runs the same three steps, so classId has no effect on the
   * result here. For example, an instance with classId 4 and one with classId 29 both get back
   * their own wrapper object once it exists.
   */
  final override fun getContext(): Context? {
    // The when has branches 0 to 28 plus else, and all of them are identical. A classId value
    // beyond 28 is already covered by the else branch.
    when (classId) {
      0 ->{
      // Chooses between null and the wrapper. With no host context and the fix enabled
      // (disableGetContextFix false), the fragment reports null, as an unattached fragment does.
      // disableGetContextFix only becomes true inside initializeComponentContext, in the same
      // block that sets componentContext. So when it is true, a wrapper already exists, and a
      // hostless fragment falls through and returns that wrapper from an earlier attach.
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      // Makes sure the wrapper exists even when getContext is the first method to need it. Once
      // componentContext is set this call does nothing, so repeated getContext calls keep
      // returning the same object.
      initializeComponentContext();
      // The caller receives the wrapper, not super.getContext(). Code that compares getContext()
      // with the activity by identity will therefore see a different object.
      return componentContext;
      }
      1 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      2 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      3 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      4 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      5 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      6 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      7 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      8 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      9 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      10 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      11 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      12 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      13 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      14 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      15 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      16 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      17 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      18 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      19 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      20 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      21 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      22 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      23 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      24 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      25 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      26 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      27 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      28 ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
      else ->{
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
      }
    }
  }

  /**
   * Wraps the factory Fragment would normally supply with
   * DefaultViewModelFactories.getFragmentFactory, passing this fragment so the returned factory
   * can reach the fragment's component. View models requested with by viewModels() or
   * ViewModelProvider(this) without an explicit factory go through it. The property is final, so
   * subclasses cannot swap in another factory, and every classId gets the same wrapping.
   */
  final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    when (classId) {
      0 ->{
      // The framework's own default factory is passed in as the delegate, so view models that Hilt
      // does not know about are still created the usual way.
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      1 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      2 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      3 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      4 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      5 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      6 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      7 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      8 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      9 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      10 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      11 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      12 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      13 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      14 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      15 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      16 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      17 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      18 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      19 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      20 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      21 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      22 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      23 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      24 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      25 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      26 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      27 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      28 ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
      else ->{
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }
    }
  }

  /**
   * Takes the inflater the Fragment framework would hand out and returns a clone whose context is
   * a wrapper built around the inflater's own context and this fragment. Views inflated in
   * onCreateView therefore see a context through which Hilt can find the fragment component. The
   * wrapper made here is separate from componentContext and is created again on every call.
   */
  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    when (classId) {
      0 ->{
      // Order matters here. super.onGetLayoutInflater runs first so the base inflater carries the
      // host's theme and factories. cloneInContext keeps those settings and swaps only the
      // context.
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      1 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      2 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      3 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      4 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      5 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      6 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      7 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      8 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      9 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      10 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      11 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      12 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      13 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      14 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      15 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      16 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      17 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      18 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      19 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      20 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      21 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      22 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      23 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      24 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      25 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      26 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      27 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      28 ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
      else ->{
      return super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) };
      }
    }
  }

  /**
   * Runs inside super.onAttach(context) of the Context overload whenever the host is an activity.
   * That is before initializeComponentContext, so on a first attach componentContext is still
   * null. It then checks that any wrapper kept from an earlier attach belongs to this same
   * activity, because a wrapper stays bound to the activity it was built for.
   */
  final override fun onAttach(activity: Activity) {
    when (classId) {
      0 ->{
      // The parent logic runs before the check, keeping the normal Fragment attach behaviour
      // intact even when the check fails afterwards.
      super.onAttach(activity);
      val contextWrapper = componentContext;
      // Worked case for a first attach: componentContext is null, the left side is true and
      // nothing happens. Worked case for the same instance attached again to a different activity:
      // componentContext still holds the first wrapper, and findActivity walks it back to the
      // first activity. The identity test against the new activity is then false, and checkState
      // fails with the message below.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      1 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      2 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      3 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      4 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      5 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      6 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      7 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      8 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      9 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      10 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      11 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      12 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      13 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      14 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      15 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      16 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      17 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      18 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      19 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      20 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      21 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      22 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      23 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      24 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      25 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      26 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      27 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      28 ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
      else ->{
      super.onAttach(activity);
      val contextWrapper = componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          arrayOf<Any>(), this);
      }
    }
  }

  /**
   * Starts the whole injection chain. super.onAttach runs first so super.getContext() returns the
   * host and the Activity overload's check runs. Next the wrapper is built from that host, and
   * then inject pulls dependencies from the component. Fields such as billingDataStore are only
   * assigned at the end of this method, so a subclass that overrides onAttach must call this
   * version before touching any injected field.
   */
  override fun onAttach(context: Context) {
    when (classId) {
      0 ->{
      super.onAttach(context);
      // Must come after super.onAttach, because initializeComponentContext reads
      // super.getContext(), which is null until the fragment has a host.
      initializeComponentContext();
      // Runs last because inject goes through generatedComponent and componentManager. The
      // injected flag makes a second attach of the same instance skip the assignments.
      inject();
      }
      1 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      2 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      3 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      4 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      5 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      6 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      7 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      8 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      9 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      10 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      11 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      12 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      13 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      14 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      15 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      16 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      17 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      18 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      19 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      20 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      21 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      22 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      23 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      24 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      25 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      26 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      27 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      28 ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
      else ->{
      super.onAttach(context);
      initializeComponentContext();
      inject();
      }
    }
  }

  /**
   * Builds the component context wrapper once per fragment instance. From the same host context,
   * it also records whether Hilt's getContext fix is switched off. It is called from
   * onAttach(Context) and from getContext. Both fields are written together, so
   * disableGetContextFix is never true without a wrapper present.
   */
  fun initializeComponentContext() {
    when (classId) {
      0 ->{
      // Only the first call does any work. A fragment attached twice keeps the wrapper made for
      // its first host, which is why onAttach(Activity) compares that wrapper's activity with the
      // new one.
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        // The flag is read from the same host context the wrapper wraps. Until this line runs it
        // stays false, so getContext returns null for a hostless fragment.
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      1 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      2 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      3 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      4 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      5 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      6 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      7 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      8 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      9 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      10 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      11 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      12 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      13 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      14 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      15 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      16 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      17 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      18 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      19 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      20 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      21 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      22 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      23 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      24 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      25 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      26 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      27 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      28 ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
      else ->{
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
            this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      }
    }
  }

  /**
   * Component-aware wrapper around the host context, built by initializeComponentContext and
   * returned by getContext. It stays null until the first attach or the first getContext with a
   * host. No method here sets it back to null, so it is kept after detach.
   */
  var componentContext: ContextWrapper? = null

  /**
   * When true, getContext keeps returning the wrapper after the host context has gone null. It
   * defaults to false, so an unattached fragment reports null like a plain Fragment.
   */
  var disableGetContextFix: Boolean = false

  /**
   * Volatile so that the unlocked first null check in the componentManager paths sees a manager
   * fully published by another thread. Without it, a thread could skip the lock and still read a
   * stale null.
   */
  @Volatile
  var componentManager: FragmentComponentManager? = null

  /**
   * Monitor shared by every componentManager helper and by the inline branches of
   * componentManager(). The guarded paths therefore create at most one FragmentComponentManager
   * per fragment, even when several threads race on the first call.
   */
  val componentManagerLock: Any = Any()

  /**
   * Double-checked lazy creation of the shared manager. Worked trace: the first call sees null,
   * takes the lock, sees null again, creates the manager and stores it. A second thread waiting on
   * the lock then finds it set and skips creation, and every later call returns at the first check
   * without locking. componentManager() routes classId 4, the Crop branch of inject, here.
   */
  private fun componentManagerCrop(): FragmentComponentManager {
    // Fast path that avoids the lock once the manager exists.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      // This second check, made under the lock, covers the case where another thread created the
      // manager between the first check and taking the lock.
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    // The field was set either before the call or inside the lock, so the assertion reads the
    // stored manager.
    return componentManager!!
  }

  /**
   * Same shared field and lock as componentManagerCrop. componentManager() routes classId 5 here,
   * so this returns the same object any other helper would return for this instance.
   */
  private fun componentManagerRotate(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 6, the RotatePhotoEditor branch of inject; it uses the same double-checked
   * creation on the shared field.
   */
  private fun componentManagerRotatePhotoEditor(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 7, the Adjust branch; the created manager is stored in the same field the
   * other helpers read.
   */
  private fun componentManagerAdjust(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 8, the Filter branch, whose inject step needs this manager's component to
   * find filterDataStoreProvider.
   */
  private fun componentManagerFilter(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 9, the frame_placer Base branch; the shared field is guarded by
   * componentManagerLock.
   */
  private fun componentManagerFrameBase(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 10, the BaseFrames branch, whose FrameDataStore comes through the
   * component this manager yields.
   */
  private fun componentManagerFrameBaseFrames(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 11, the BaseFramesVerticle branch; the same lazy, locked creation applies.
   */
  private fun componentManagerFrameBaseFramesVerticle(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 12, the FrameEditor branch, which reads two singleton providers through
   * this manager's component.
   */
  private fun componentManagerFrameEditor(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 13, the frame_placer Gallery branch.
   */
  private fun componentManagerFrameGallery(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 14, the GalleryAndPreEditor branch; it uses the shared field and lock.
   */
  private fun componentManagerFrameGalleryAndPreEditor(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 15, the GreetingEditor branch.
   */
  private fun componentManagerFrameGreetingEditor(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 16, the PipEditor branch, which takes its billing store through this
   * manager's component.
   */
  private fun componentManagerFramePipEditor(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 17, the frame_placer Save branch.
   */
  private fun componentManagerFrameSave(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 18, the frame_placer SaveAndShare branch.
   */
  private fun componentManagerFrameSaveAndShare(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 19, the photo_editor Base branch.
   */
  private fun componentManagerPhotoBase(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 20, the BaseEffectsHorizontal branch, which receives a FrameDataStore.
   */
  private fun componentManagerPhotoBaseEffectsHorizontal(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 21, the BaseEffectsVerticle branch.
   */
  private fun componentManagerPhotoBaseEffectsVerticle(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 22, the photo_editor Gallery branch.
   */
  private fun componentManagerPhotoGallery(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 23, the PhotoEditor branch, which assigns billingDataStore from the
   * singleton component.
   */
  private fun componentManagerPhotoEditor(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 24, the photo_editor Save branch.
   */
  private fun componentManagerPhotoSave(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 25, the photo_editor SaveAndShare branch.
   */
  private fun componentManagerPhotoSaveAndShare(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 26, the Sticker branch, the one inject step that reads
   * stickerDataStoreProvider.
   */
  private fun componentManagerSticker(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 27, the StickerPacks branch.
   */
  private fun componentManagerStickerPacks(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for classId 28, the FontBg branch.
   */
  private fun componentManagerFontBg(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Reached for every classId outside 0 to 28, matching the FontColors branch of inject; it still
   * shares the single componentManager field.
   */
  private fun componentManagerFontColors(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
      if (componentManager == null) {
        componentManager = createComponentManager()
      }}
    }
    return componentManager!!
  }

  /**
   * Returns this fragment's single FragmentComponentManager. Branches 0 to 3 inline the
   * double-checked creation, 4 to 28 call a named helper, and every other value calls
   * componentManagerFontColors. All of them read and write the one componentManager field under
   * componentManagerLock. Example: an instance with classId 12 goes through
   * componentManagerFrameEditor, which creates the manager on the first call and returns that same
   * manager on every later call.
   */
  fun componentManager(): FragmentComponentManager {
    when (classId) {
      0 ->{
      // Inline copy of the helper pattern for classIds 0 to 3. The unlocked check keeps the
      // repeated calls from inject and generatedComponent off the lock.
      if (componentManager == null) {
        synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager()
        }}
      }
      return componentManager!!
      }
      1 ->{
      if (componentManager == null) {
        synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager()
        }}
      }
      return componentManager!!
      }
      2 ->{
      if (componentManager == null) {
        synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager()
        }}
      }
      return componentManager!!
      }
      3 ->{
      if (componentManager == null) {
        synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager()
        }}
      }
      return componentManager!!
      }
      4 ->{
      // From here on, each classId has its own helper. Because they share the field, which helper
      // runs does not change the manager returned.
      return componentManagerCrop()
      }
      5 ->{
      return componentManagerRotate()
      }
      6 ->{
      return componentManagerRotatePhotoEditor()
      }
      7 ->{
      return componentManagerAdjust()
      }
      8 ->{
      return componentManagerFilter()
      }
      9 ->{
      return componentManagerFrameBase()
      }
      10 ->{
      return componentManagerFrameBaseFrames()
      }
      11 ->{
      return componentManagerFrameBaseFramesVerticle()
      }
      12 ->{
      return componentManagerFrameEditor()
      }
      13 ->{
      return componentManagerFrameGallery()
      }
      14 ->{
      return componentManagerFrameGalleryAndPreEditor()
      }
      15 ->{
      return componentManagerFrameGreetingEditor()
      }
      16 ->{
      return componentManagerFramePipEditor()
      }
      17 ->{
      return componentManagerFrameSave()
      }
      18 ->{
      return componentManagerFrameSaveAndShare()
      }
      19 ->{
      return componentManagerPhotoBase()
      }
      20 ->{
      return componentManagerPhotoBaseEffectsHorizontal()
      }
      21 ->{
      return componentManagerPhotoBaseEffectsVerticle()
      }
      22 ->{
      return componentManagerPhotoGallery()
      }
      23 ->{
      return componentManagerPhotoEditor()
      }
      24 ->{
      return componentManagerPhotoSave()
      }
      25 ->{
      return componentManagerPhotoSaveAndShare()
      }
      26 ->{
      return componentManagerSticker()
      }
      27 ->{
      return componentManagerStickerPacks()
      }
      28 ->{
      return componentManagerFontBg()
      }
      else ->{
      return componentManagerFontColors()
      }
    }
  }

  /**
   * Constructs a new FragmentComponentManager bound to this fragment, and each call creates
   * another object. Callers go through componentManager() so that one is kept per instance. Every
   * classId branch does the same, and the component itself is requested later through
   * generatedComponent.
   */
  fun createComponentManager(): FragmentComponentManager {
    when (classId) {
      0 ->{
      return FragmentComponentManager(this)
      }
      1 ->{
      return FragmentComponentManager(this)
      }
      2 ->{
      return FragmentComponentManager(this)
      }
      3 ->{
      return FragmentComponentManager(this)
      }
      4 ->{
      return FragmentComponentManager(this)
      }
      5 ->{
      return FragmentComponentManager(this)
      }
      6 ->{
      return FragmentComponentManager(this)
      }
      7 ->{
      return FragmentComponentManager(this)
      }
      8 ->{
      return FragmentComponentManager(this)
      }
      9 ->{
      return FragmentComponentManager(this)
      }
      10 ->{
      return FragmentComponentManager(this)
      }
      11 ->{
      return FragmentComponentManager(this)
      }
      12 ->{
      return FragmentComponentManager(this)
      }
      13 ->{
      return FragmentComponentManager(this)
      }
      14 ->{
      return FragmentComponentManager(this)
      }
      15 ->{
      return FragmentComponentManager(this)
      }
      16 ->{
      return FragmentComponentManager(this)
      }
      17 ->{
      return FragmentComponentManager(this)
      }
      18 ->{
      return FragmentComponentManager(this)
      }
      19 ->{
      return FragmentComponentManager(this)
      }
      20 ->{
      return FragmentComponentManager(this)
      }
      21 ->{
      return FragmentComponentManager(this)
      }
      22 ->{
      return FragmentComponentManager(this)
      }
      23 ->{
      return FragmentComponentManager(this)
      }
      24 ->{
      return FragmentComponentManager(this)
      }
      25 ->{
      return FragmentComponentManager(this)
      }
      26 ->{
      return FragmentComponentManager(this)
      }
      27 ->{
      return FragmentComponentManager(this)
      }
      28 ->{
      return FragmentComponentManager(this)
      }
      else ->{
      return FragmentComponentManager(this)
      }
    }
  }

  /**
   * Fills injectable fields on the concrete subclass once per instance. Each branch casts the
   * component to the injector interface for its class and casts this to that class, so classId
   * must match the real subclass or a ClassCastException is thrown. For example, a Filter instance
   * built with classId 8 passes both casts, while the same instance with classId 4 fails when this
   * is cast to Crop. Branches that assign a field take a data store from the singleton component's
   * provider.
   */
  fun inject() {
    when (classId) {
      0 ->{
      // The flag is flipped before the casts and lookups, so the body runs at most once per
      // instance even if onAttach(Context) runs again. A body that throws part way through is not
      // retried on a later call.
      if (!injected) {
        injected = true
        generatedComponent() as Fonts_GeneratedInjector
        this as Fonts
      }
      }
      1 ->{
      if (!injected) {
        injected = true
        // The component is treated as this Gallery's injector and then cast to the fragment
        // component implementation, whose singletonCImpl exposes the app-wide providers.
        val injector = generatedComponent() as Gallery_GeneratedInjector
        val gallery = this as Gallery
        // Takes BillingDataStore from the singleton component's provider. The cast to
        // BillingDataStore fixes the static type for the assignment that follows.
        val store = (injector as DaggerMyApp_HiltComponents_SingletonC.FragmentCImpl).singletonCImpl.billingDataStoreProvider.get() as BillingDataStore
        // The field is assigned only after both casts and the provider lookup succeed. If any of
        // them throws, billingDataStore stays unset while injected is already true.
        gallery.billingDataStore = store
      }
      }
      2 ->{
      if (!injected) {
        injected = true
        // Save from the blend_effect package, imported at the top, gets the same billing store
        // wiring as Gallery through its own injector type.
        val injector = generatedComponent() as Save_GeneratedInjector
        val save = this as Save
        val store = (injector as DaggerMyApp_HiltComponents_SingletonC.FragmentCImpl).singletonCImpl.billingDataStoreProvider.get() as BillingDataStore
        save.billingDataStore = store
      }
      }
      3 ->{
      if (!injected) {
        injected = true
        generatedComponent() as SaveAndShare_GeneratedInjector
        this as SaveAndShare
      }
      }
      4 ->{
      if (!injected) {
        injected = true
        // Crop follows the same path: component, fragment component implementation, singleton
        // providers, then billingDataStore.
        val injector = generatedComponent() as Crop_GeneratedInjector
        val crop = this as Crop
        val store = (injector as DaggerMyApp_HiltComponents_SingletonC.FragmentCImpl).singletonCImpl.billingDataStoreProvider.get() as BillingDataStore
        crop.billingDataStore = store
      }
      }
      5 ->{
      if (!injected) {
        injected = true
        generatedComponent() as Rotate_GeneratedInjector
        this as Rotate
      }
      }
      6 ->{
      if (!injected) {
        injected = true
        generatedComponent() as RotatePhotoEditor_GeneratedInjector
        this as RotatePhotoEditor
      }
      }
      7 ->{
      if (!injected) {
        injected = true
        generatedComponent() as Adjust_GeneratedInjector
        this as Adjust
      }
      }
      8 ->{
      if (!injected) {
        injected = true
        // Filter's filterDataStore field stays unset until this branch runs, so Filter code must
        // not read it before attach.
        val injector = generatedComponent() as Filter_GeneratedInjector
        val filter = this as Filter
        val store = (injector as DaggerMyApp_HiltComponents_SingletonC.FragmentCImpl).singletonCImpl.filterDataStoreProvider.get() as FilterDataStore
        filter.filterDataStore = store
      }
      }
      9 ->{
      if (!injected) {
        injected = true
        generatedComponent() as Base_GeneratedInjector
        this as Base
      }
      }
      10 ->{
      if (!injected) {
        injected = true
        // BaseFrames and the BaseFramesVerticle branch below both receive a FrameDataStore from
        // frameDataStoreProvider.
        val injector = generatedComponent() as BaseFrames_GeneratedInjector
        val frames = this as BaseFrames
        val store = (injector as DaggerMyApp_HiltComponents_SingletonC.FragmentCImpl).singletonCImpl.frameDataStoreProvider.get() as FrameDataStore
        frames.frameDataStore = store
      }
      }
      11 ->{
      if (!injected) {
        injected = true
        val injector = generatedComponent() as BaseFramesVerticle_GeneratedInjector
        val verticle = this as BaseFramesVerticle
        val store = (injector as DaggerMyApp_HiltComponents_SingletonC.FragmentCImpl).singletonCImpl.frameDataStoreProvider.get() as FrameDataStore
        verticle.frameDataStore = store
      }
      }
      12 ->{
      if (!injected) {
        injected = true
        val injector = generatedComponent() as FrameEditor_GeneratedInjector
        val editor = this as FrameEditor
        val singletonCImpl = (injector as DaggerMyApp_HiltComponents_SingletonC.FragmentCImpl).singletonCImpl
        singletonCImpl.googleBillingProvider.get() as GoogleBilling
        // FrameEditor's billingDataStore is assigned from the singleton component's billing
        // provider, as in the Gallery branch.
        val store = singletonCImpl.billingDataStoreProvider.get() as BillingDataStore
        editor.billingDataStore = store
      }
      }
      13 ->{
      if (!injected) {
        injected = true
        generatedComponent() as com.project.frame_placer.ui.main.fragments.Gallery_GeneratedInjector
        this as com.project.frame_placer.ui.main.fragments.Gallery
      }
      }
      14 ->{
      if (!injected) {
        injected = true
        generatedComponent() as GalleryAndPreEditor_GeneratedInjector
        this as GalleryAndPreEditor
      }
      }
      15 ->{
      if (!injected) {
        injected = true
        generatedComponent() as GreetingEditor_GeneratedInjector
        this as GreetingEditor
      }
      }
      16 ->{
      if (!injected) {
        injected = true
        // PipEditor is wired like FrameEditor, with billingDataStore taken from the singleton's
        // billing provider once the casts succeed.
        val injector = generatedComponent() as PipEditor_GeneratedInjector
        val editor = this as PipEditor
        val singletonCImpl = (injector as DaggerMyApp_HiltComponents_SingletonC.FragmentCImpl).singletonCImpl
        singletonCImpl.googleBillingProvider.get() as GoogleBilling
        val store = singletonCImpl.billingDataStoreProvider.get() as BillingDataStore
        editor.billingDataStore = store
      }
      }
      17 ->{
      if (!injected) {
        injected = true
        // The fully qualified names distinguish the frame_placer Save from the blend_effect Save
        // imported at the top. classId 17 and classId 2 therefore reach different classes with the
        // same simple name.
        val injector = generatedComponent() as com.project.frame_placer.ui.main.fragments.Save_GeneratedInjector
        val save = this as com.project.frame_placer.ui.main.fragments.Save
        val store = (injector as DaggerMyApp_HiltComponents_SingletonC.FragmentCImpl).singletonCImpl.billingDataStoreProvider.get() as BillingDataStore
        save.billingDataStore = store
      }
      }
      18 ->{
      if (!injected) {
        injected = true
        val injector = generatedComponent() as com.project.frame_placer.ui.main.fragments.SaveAndShare_GeneratedInjector
        val share = this as com.project.frame_placer.ui.main.fragments.SaveAndShare
        (injector as DaggerMyApp_HiltComponents_SingletonC.FragmentCImpl).singletonCImpl.frameDataStoreProvider.get() as FrameDataStore
      }
      }
      19 ->{
      if (!injected) {
        injected = true
        generatedComponent() as com.project.photo_editor.ui.main.fragments.Base_GeneratedInjector
        this as com.project.photo_editor.ui.main.fragments.Base
      }
      }
      20 ->{
      if (!injected) {
        injected = true
        // BaseEffectsHorizontal and the Verticle branch after it take FrameDataStore, the same
        // store type as the frame_placer BaseFrames branches, from the same provider.
        val injector = generatedComponent() as BaseEffectsHorizontal_GeneratedInjector
        val horizontal = this as BaseEffectsHorizontal
        val store = (injector as DaggerMyApp_HiltComponents_SingletonC.FragmentCImpl).singletonCImpl.frameDataStoreProvider.get() as FrameDataStore
        horizontal.frameDataStore = store
      }
      }
      21 ->{
      if (!injected) {
        injected = true
        val injector = generatedComponent() as BaseEffectsVerticle_GeneratedInjector
        val verticle = this as BaseEffectsVerticle
        val store = (injector as DaggerMyApp_HiltComponents_SingletonC.FragmentCImpl).singletonCImpl.frameDataStoreProvider.get() as FrameDataStore
        verticle.frameDataStore = store
      }
      }
      22 ->{
      if (!injected) {
        injected = true
        generatedComponent() as com.project.photo_editor.ui.main.fragments.Gallery_GeneratedInjector
        this as com.project.photo_editor.ui.main.fragments.Gallery
      }
      }
      23 ->{
      if (!injected) {
        injected = true
        val injector = generatedComponent() as PhotoEditor_GeneratedInjector
        // PhotoEditor, from the photo_editor package, is handled like FrameEditor and PipEditor,
        // ending with its billingDataStore assignment.
        val editor = this as PhotoEditor
        val singletonCImpl = (injector as DaggerMyApp_HiltComponents_SingletonC.FragmentCImpl).singletonCImpl
        singletonCImpl.googleBillingProvider.get() as GoogleBilling
        val store = singletonCImpl.billingDataStoreProvider.get() as BillingDataStore
        editor.billingDataStore = store
      }
      }
      24 ->{
      if (!injected) {
        injected = true
        // This is the photo_editor Save, reached with classId 24. It is a different class from the
        // Save classes behind classId 2 and 17 despite the shared simple name, and it gets the
        // billing store.
        val injector = generatedComponent() as com.project.photo_editor.ui.main.fragments.Save_GeneratedInjector
        val save = this as com.project.photo_editor.ui.main.fragments.Save
        val store = (injector as DaggerMyApp_HiltComponents_SingletonC.FragmentCImpl).singletonCImpl.billingDataStoreProvider.get() as BillingDataStore
        save.billingDataStore = store
      }
      }
      25 ->{
      if (!injected) {
        injected = true
        val injector = generatedComponent() as com.project.photo_editor.ui.main.fragments.SaveAndShare_GeneratedInjector
        val share = this as com.project.photo_editor.ui.main.fragments.SaveAndShare
        (injector as DaggerMyApp_HiltComponents_SingletonC.FragmentCImpl).singletonCImpl.frameDataStoreProvider.get() as FrameDataStore
      }
      }
      26 ->{
      if (!injected) {
        injected = true
        // Sticker gets StickerDataStore; this is the only use of stickerDataStoreProvider in this
        // class.
        val injector = generatedComponent() as Sticker_GeneratedInjector
        val sticker = this as Sticker
        val store = (injector as DaggerMyApp_HiltComponents_SingletonC.FragmentCImpl).singletonCImpl.stickerDataStoreProvider.get() as StickerDataStore
        sticker.stickerDataStore = store
      }
      }
      27 ->{
      if (!injected) {
        injected = true
        generatedComponent() as StickerPacks_GeneratedInjector
        this as StickerPacks
      }
      }
      28 ->{
      if (!injected) {
        injected = true
        generatedComponent() as FontBg_GeneratedInjector
        this as FontBg
      }
      }
      else ->{
      if (!injected) {
        injected = true
        generatedComponent() as FontColors_GeneratedInjector
        this as FontColors
      }
      }
    }
  }

  /**
   * Guards inject against repeat runs. It is set true at the start of inject and never cleared by
   * the methods here, so a fragment instance is injected at most once.
   */
  var injected: Boolean = false

  /**
   * Implements GeneratedComponentManager by asking the shared manager for the fragment-level
   * component. inject casts the result first to an injector interface and then to the fragment
   * component implementation. Every classId branch makes the same call, so the component returned
   * depends only on which manager componentManager() holds for this instance.
   */
  final override fun generatedComponent(): Any {
    when (classId) {
      0 ->{
      return componentManager().generatedComponent()
      }
      1 ->{
      return componentManager().generatedComponent()
      }
      2 ->{
      return componentManager().generatedComponent()
      }
      3 ->{
      return componentManager().generatedComponent()
      }
      4 ->{
      return componentManager().generatedComponent()
      }
      5 ->{
      return componentManager().generatedComponent()
      }
      6 ->{
      return componentManager().generatedComponent()
      }
      7 ->{
      return componentManager().generatedComponent()
      }
      8 ->{
      return componentManager().generatedComponent()
      }
      9 ->{
      return componentManager().generatedComponent()
      }
      10 ->{
      return componentManager().generatedComponent()
      }
      11 ->{
      return componentManager().generatedComponent()
      }
      12 ->{
      return componentManager().generatedComponent()
      }
      13 ->{
      return componentManager().generatedComponent()
      }
      14 ->{
      return componentManager().generatedComponent()
      }
      15 ->{
      return componentManager().generatedComponent()
      }
      16 ->{
      return componentManager().generatedComponent()
      }
      17 ->{
      return componentManager().generatedComponent()
      }
      18 ->{
      return componentManager().generatedComponent()
      }
      19 ->{
      return componentManager().generatedComponent()
      }
      20 ->{
      return componentManager().generatedComponent()
      }
      21 ->{
      return componentManager().generatedComponent()
      }
      22 ->{
      return componentManager().generatedComponent()
      }
      23 ->{
      return componentManager().generatedComponent()
      }
      24 ->{
      return componentManager().generatedComponent()
      }
      25 ->{
      return componentManager().generatedComponent()
      }
      26 ->{
      return componentManager().generatedComponent()
      }
      27 ->{
      return componentManager().generatedComponent()
      }
      28 ->{
      return componentManager().generatedComponent()
      }
      else ->{
      return componentManager().generatedComponent()
      }
    }
  }
}
