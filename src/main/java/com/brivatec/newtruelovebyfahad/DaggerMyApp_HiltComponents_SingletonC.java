/*
 * The application's Hilt components, written by hand in the shape Dagger generates (no annotation
 * processor runs in this build). The nested implementations and their provider fields are public:
 * the merged fragment bases read FragmentCImpl.singletonCImpl.*Provider directly.
 */
package com.brivatec.newtruelovebyfahad;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.brivatec.newtruelovebyfahad.ui.viewModels.SplashViewModel;
import com.brivatec.newtruelovebyfahad.utils.ShortcutsManager;
import com.example.questions_intro.ui.activity.BlendOnBoardingActivity;
import com.example.questions_intro.ui.activity.BlendOnBoardingActivity_GeneratedInjector;
// collage
import com.brivatec.collage.ui.bg.BGPacks;
import com.brivatec.collage.ui.bg.BGPacks_GeneratedInjector;
import com.brivatec.collage.ui.bg.Backgrounds;
import com.brivatec.collage.ui.bg.Backgrounds_GeneratedInjector;
import com.brivatec.collage.ui.layouts.LayoutFragment;
import com.brivatec.collage.ui.layouts.LayoutFragment_GeneratedInjector;
import com.brivatec.collage.ui.viewmodel.CollageViewModel;
import com.brivatec.newtruelovebyfahad.ui.activities.editors.collage.CollageEditorActivity;
import com.brivatec.newtruelovebyfahad.ui.activities.editors.collage.CollageEditorActivity_GeneratedInjector;
import com.brivatec.newtruelovebyfahad.ui.activities.editors.collage.CollageEditorActivity_MembersInjector;
import com.brivatec.newtruelovebyfahad.ui.activities.editors.collage.gallery_activity.GalleryActivityCollage;
import com.brivatec.newtruelovebyfahad.ui.activities.editors.collage.gallery_activity.GalleryActivityCollage_GeneratedInjector;
import com.example.questions_intro.ui.activity.IntroActivity;
import com.example.questions_intro.ui.activity.IntroActivity_GeneratedInjector;
import com.example.questions_intro.ui.activity.QuestionsActivity;
import com.example.questions_intro.ui.activity.QuestionsActivity_GeneratedInjector;
import com.example.questions_intro.ui.view_model.QuestionsViewModel;
import com.example.inapp.repo.datastore.BillingDataStore;
import com.project.common.repo.datastore.AppDataStore;
import com.project.filter.datastore.FilterDataStore;
// main screen and home
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity;
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity_GeneratedInjector;
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity_MembersInjector;
import com.brivatec.newtruelovebyfahad.ui.viewModels.SearchViewModel;
import com.project.common.datastore.FrameDataStore;
import com.project.common.di.ApolloModule;
import com.project.common.viewmodels.ApiViewModel;
import com.project.common.viewmodels.DataStoreViewModel;
import com.project.common.viewmodels.HomeAndTemplateViewModel;
// frames screens
import com.brivatec.newtruelovebyfahad.ui.fragments.search.SearchFragment;
import com.brivatec.newtruelovebyfahad.ui.fragments.search.SearchFragment_GeneratedInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.search.SearchFrameFragment;
import com.brivatec.newtruelovebyfahad.ui.fragments.search.SearchFrameFragment_GeneratedInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.search.SearchFrameFragment_MembersInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.template.TemplatesBaseFragment;
import com.brivatec.newtruelovebyfahad.ui.fragments.template.TemplatesBaseFragment_GeneratedInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.template.TemplatesBaseFragment_MembersInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.home.frames.FrameTypesFragment;
import com.brivatec.newtruelovebyfahad.ui.fragments.home.frames.FrameTypesFragment_GeneratedInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.FeaturedViewModel;
import com.brivatec.newtruelovebyfahad.ui.fragments.frames.FramesFragment;
import com.brivatec.newtruelovebyfahad.ui.fragments.frames.FramesFragment_GeneratedInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.frames.FramesFragment_MembersInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.FeaturedFragment;
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.FeaturedFragment_GeneratedInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs.ForYouFragment;
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs.ForYouFragment_GeneratedInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs.ForYouFragment_MembersInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs.MostUsedFragment;
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs.MostUsedFragment_GeneratedInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs.MostUsedFragment_MembersInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs.TodaySpecialFragment;
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs.TodaySpecialFragment_GeneratedInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs.TodaySpecialFragment_MembersInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.favourite.FavouriteFragment;
import com.brivatec.newtruelovebyfahad.ui.fragments.favourite.FavouriteFragment_GeneratedInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.favourite.FavouriteFragment_MembersInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.styles.StylesFragment;
import com.brivatec.newtruelovebyfahad.ui.fragments.styles.StylesFragment_GeneratedInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.styles.StylesFragment_MembersInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.template.TemplatesFragment;
import com.brivatec.newtruelovebyfahad.ui.fragments.template.TemplatesFragment_GeneratedInjector;
import com.brivatec.newtruelovebyfahad.ui.fragments.template.TemplatesFragment_MembersInjector;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Root of the dependency graph. builder() takes the application context module and builds
 * SingletonCImpl, which owns the app-wide providers. From that root, each builder creates the next
 * component down: retained, then activity, then fragment. Every component keeps references to all
 * of its ancestors, and ViewModelCImpl is created from the activity's factory. Objects are
 * injected through the inject methods, which set fields or call setters on the given instance from
 * singleton providers. Many of these methods leave the instance untouched.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyApp_HiltComponents_SingletonC {
  // Not instantiable: builder() is the only entry point to the graph.
  private DaggerMyApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Dagger's checkNotNull throws a NullPointerException here if given null, so a null module
     * fails at this call rather than at build time.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public SingletonCImpl build() {
      // Fails if applicationContextModule was never set. A graph cannot be built without the
      // application context that every provider below depends on.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each call makes a separate SingletonCImpl with its own DoubleCheck providers, so objects
      // are single only within that one graph.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builds the per-activity retained component, which lives across configuration changes. It needs
  // a SavedStateHandleHolder before build().
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Without a holder, build() fails the same way as the root builder does without its module.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The retained component receives the holder in its constructor but keeps only the singleton
      // reference.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds one ActivityCImpl per activity instance. It is handed out by
  // ActivityRetainedCImpl.activityComponentBuilder(), which supplies both ancestors.
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity object must have been set. ActivityCImpl keeps only its two ancestors, not
      // the activity.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Made by ActivityCImpl.fragmentComponentBuilder() for each fragment, carrying the singleton,
  // retained and activity components down.
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment is required before build() but is not stored by FragmentCImpl; the inject
      // methods receive the fragment as their argument instead.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Created fresh for each view-model factory request and filled by Hilt with a SavedStateHandle
  // and a ViewModelLifecycle before build().
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Both values are required, though ViewModelCImpl keeps only the singleton and retained
      // ancestors, so no view model here can receive the handle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // A single class implements every fragment injector interface. Hilt's fragment bases cast the
  // component to the interface they need and call its inject method. Methods with the same name,
  // such as injectGallery, injectBase, injectSave and injectSaveAndShare, are overloads told apart
  // by the fragment class they take, so adding a fragment means adding both its interface here and
  // its method below.
  public static final class FragmentCImpl implements GeneratedComponent, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      // text, stickers, crop, filters
      com.project.text.ui.fragment.Fonts_GeneratedInjector, com.project.text.ui.fragment.FontBg_GeneratedInjector, com.project.text.ui.fragment.FontColors_GeneratedInjector, com.project.text.ui.fragment.TextBase_GeneratedInjector, com.project.crop.ui.main.fragment.Crop_GeneratedInjector, com.project.crop.ui.main.fragment.Rotate_GeneratedInjector, com.project.crop.ui.main.fragment.RotatePhotoEditor_GeneratedInjector, com.project.filter.ui.main.fragment.Adjust_GeneratedInjector, com.project.filter.ui.main.fragment.Filter_GeneratedInjector, com.project.sticker.ui.fragment.Sticker_GeneratedInjector, com.project.sticker.ui.fragment.StickerPacks_GeneratedInjector,
      // photo editor
      com.project.photo_editor.ui.main.fragments.Gallery_GeneratedInjector, com.project.photo_editor.ui.main.fragments.PhotoEditor_GeneratedInjector,
      com.project.photo_editor.ui.main.fragments.SaveAndShare_GeneratedInjector,
      com.project.blend_effect.ui.main.fragments.Base_GeneratedInjector, com.project.blend_effect.ui.main.fragments.BlendEditor_GeneratedInjector,
      com.project.blend_effect.ui.main.fragments.Gallery_GeneratedInjector, com.project.blend_effect.ui.main.fragments.SaveAndShare_GeneratedInjector,
      // frame placer
      com.project.frame_placer.ui.main.fragments.Base_GeneratedInjector, com.project.frame_placer.ui.main.fragments.BaseFrames_GeneratedInjector, com.project.frame_placer.ui.main.fragments.BaseFramesVerticle_GeneratedInjector, com.project.frame_placer.ui.main.fragments.FrameEditor_GeneratedInjector, com.project.frame_placer.ui.main.fragments.Gallery_GeneratedInjector, com.project.frame_placer.ui.main.fragments.GalleryAndPreEditor_GeneratedInjector, com.project.frame_placer.ui.main.fragments.GreetingEditor_GeneratedInjector, com.project.frame_placer.ui.main.fragments.PipEditor_GeneratedInjector, com.project.frame_placer.ui.main.fragments.Save_GeneratedInjector, com.project.frame_placer.ui.main.fragments.SaveAndShare_GeneratedInjector,
      // the merged Hilt_Fonts version's editor pages
      com.project.photo_editor.ui.main.fragments.Base_GeneratedInjector, com.project.photo_editor.ui.main.fragments.BaseEffectsHorizontal_GeneratedInjector, com.project.photo_editor.ui.main.fragments.BaseEffectsVerticle_GeneratedInjector, com.project.photo_editor.ui.main.fragments.Save_GeneratedInjector, com.project.blend_effect.ui.main.fragments.Save_GeneratedInjector,
      // collage
      BGPacks_GeneratedInjector, Backgrounds_GeneratedInjector, LayoutFragment_GeneratedInjector,
      // AI art and AI enhancer
      com.quaveria.ai_art.presentationUi.fragments.BaseAIArt_GeneratedInjector,
      com.quaveria.ai_art.presentationUi.fragments.Gallery_GeneratedInjector,
      com.quaveria.ai_art.presentationUi.fragments.AIArtResultFragment_GeneratedInjector,
      com.brivatec.newtruelovebyfahad.ui.fragments.aIArt.AIArtFragment_GeneratedInjector,
      // My Work, menu and rating
      com.brivatec.newtruelovebyfahad.ui.fragments.menu.MenuFragment_GeneratedInjector,
      com.project.common.dialog.RatingDialog_GeneratedInjector,
      com.brivatec.newtruelovebyfahad.ui.fragments.mywork.MyWorkFragment_GeneratedInjector,
      com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.childs.SavedFragment_GeneratedInjector,
      com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.childs.DraftFragment_GeneratedInjector,
      com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.childs.RecentlyUsedFragment_GeneratedInjector,
      // frames screens
      SearchFragment_GeneratedInjector,
      SearchFrameFragment_GeneratedInjector,
      TemplatesBaseFragment_GeneratedInjector,
      FrameTypesFragment_GeneratedInjector,
      FramesFragment_GeneratedInjector,
      FeaturedFragment_GeneratedInjector,
      ForYouFragment_GeneratedInjector,
      MostUsedFragment_GeneratedInjector,
      TodaySpecialFragment_GeneratedInjector,
      FavouriteFragment_GeneratedInjector,
      StylesFragment_GeneratedInjector,
      TemplatesFragment_GeneratedInjector {
    // Public ancestor references. Code outside this class can reach singleton providers through a
    // fragment's component, for example fragmentCImpl.singletonCImpl.frameDataStoreProvider.
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    // A self-reference, kept in the same shape as the other components' activityCImpl,
    // viewModelCImpl and singletonCImpl fields.
    public final FragmentCImpl fragmentCImpl = this;

    // The fragment parameter is checked by the builder but not stored, so nothing in this
    // component depends on a particular fragment instance.
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    // frames screens
    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectSearchFrameFragment(SearchFrameFragment searchFrameFragment) {
      // get() on a DoubleCheck provider returns the same FrameDataStore every time, so this
      // fragment shares one store with MainActivity and the other frame screens.
      SearchFrameFragment_MembersInjector.injectFrameDataStore(searchFrameFragment, singletonCImpl.frameDataStoreProvider.get());
    }

    @Override
    public void injectTemplatesBaseFragment(TemplatesBaseFragment templatesBaseFragment) {
      // Same single FrameDataStore, passed through the members injector that sets this fragment's
      // frameDataStore.
      TemplatesBaseFragment_MembersInjector.injectFrameDataStore(templatesBaseFragment, singletonCImpl.frameDataStoreProvider.get());
    }

    @Override
    public void injectFrameTypesFragment(FrameTypesFragment frameTypesFragment) {
    }

    @Override
    public void injectFramesFragment(FramesFragment framesFragment) {
      // Same shared FrameDataStore as the other frame screens.
      FramesFragment_MembersInjector.injectFrameDataStore(framesFragment, singletonCImpl.frameDataStoreProvider.get());
    }

    @Override
    public void injectFeaturedFragment(FeaturedFragment featuredFragment) {
    }

    @Override
    public void injectForYouFragment(ForYouFragment forYouFragment) {
      // The three pager children injected next (ForYou, MostUsed and TodaySpecial) receive the
      // same single FrameDataStore.
      ForYouFragment_MembersInjector.injectFrameDataStore(forYouFragment, singletonCImpl.frameDataStoreProvider.get());
    }

    @Override
    public void injectMostUsedFragment(MostUsedFragment mostUsedFragment) {
      MostUsedFragment_MembersInjector.injectFrameDataStore(mostUsedFragment, singletonCImpl.frameDataStoreProvider.get());
    }

    @Override
    public void injectTodaySpecialFragment(TodaySpecialFragment todaySpecialFragment) {
      TodaySpecialFragment_MembersInjector.injectFrameDataStore(todaySpecialFragment, singletonCImpl.frameDataStoreProvider.get());
      // TodaySpecialFragment is the only frame screen here that also gets the FilterDataStore, the
      // same instance the Filter fragment receives.
      TodaySpecialFragment_MembersInjector.injectSetFilterDataStore(todaySpecialFragment, singletonCImpl.filterDataStoreProvider.get());
    }

    @Override
    public void injectFavouriteFragment(FavouriteFragment favouriteFragment) {
      // The favourites and styles screens use the same FrameDataStore, so changes made through one
      // are seen by the other.
      FavouriteFragment_MembersInjector.injectFrameDataStore(favouriteFragment, singletonCImpl.frameDataStoreProvider.get());
    }

    @Override
    public void injectStylesFragment(StylesFragment stylesFragment) {
      StylesFragment_MembersInjector.injectFrameDataStore(stylesFragment, singletonCImpl.frameDataStoreProvider.get());
    }

    @Override
    public void injectTemplatesFragment(TemplatesFragment templatesFragment) {
      // The last frame screen, sharing the one FrameDataStore.
      TemplatesFragment_MembersInjector.injectFrameDataStore(templatesFragment, singletonCImpl.frameDataStoreProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse their activity's view-model factory: a fragment and its host see the same
      // key set and a builder bound to the same retained component. That is how CollageViewModel,
      // obtained with activityViewModels, is shared between the collage tabs and the editor.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    // text, stickers, crop, filters
    @Override
    public void injectFonts(com.project.text.ui.fragment.Fonts fonts) {
    }

    @Override
    public void injectFontBg(com.project.text.ui.fragment.FontBg fontBg) {
    }

    @Override
    public void injectFontColors(com.project.text.ui.fragment.FontColors fontColors) {
    }

    @Override
    public void injectTextBase(com.project.text.ui.fragment.TextBase textBase) {
    }

    @Override
    public void injectCrop(com.project.crop.ui.main.fragment.Crop crop) {
      // Setter injection. The fragment gets the BillingDataStore shared with MyApp, the splash
      // screens, the collage editor and PhotoEditor.
      crop.setBillingDataStore(singletonCImpl.billingDataStoreProvider.get());
    }

    @Override
    public void injectRotate(com.project.crop.ui.main.fragment.Rotate rotate) {
    }

    @Override
    public void injectRotatePhotoEditor(com.project.crop.ui.main.fragment.RotatePhotoEditor rotatePhotoEditor) {
    }

    @Override
    public void injectAdjust(com.project.filter.ui.main.fragment.Adjust adjust) {
    }

    @Override
    public void injectFilter(com.project.filter.ui.main.fragment.Filter filter) {
      // The FilterDataStore single instance, also given to TodaySpecialFragment.
      filter.setFilterDataStore(singletonCImpl.filterDataStoreProvider.get());
    }

    @Override
    public void injectSticker(com.project.sticker.ui.fragment.Sticker sticker) {
      // StickerDataStore is created on the first get() and then shared by every Sticker fragment.
      sticker.setStickerDataStore(singletonCImpl.stickerDataStoreProvider.get());
    }

    @Override
    public void injectStickerPacks(com.project.sticker.ui.fragment.StickerPacks stickerPacks) {
    }

    // photo editor
    @Override
    public void injectGallery(com.project.photo_editor.ui.main.fragments.Gallery gallery) {
    }

    @Override
    public void injectPhotoEditor(com.project.photo_editor.ui.main.fragments.PhotoEditor photoEditor) {
      // PhotoEditor receives two singletons: frameDataStore is assigned directly as a field, while
      // billing goes through its setter.
      photoEditor.frameDataStore = singletonCImpl.frameDataStoreProvider.get();
      photoEditor.setBillingDataStore(singletonCImpl.billingDataStoreProvider.get());
    }

    @Override
    public void injectSaveAndShare(com.project.photo_editor.ui.main.fragments.SaveAndShare saveAndShare) {
    }

    @Override
    public void injectBase(com.project.blend_effect.ui.main.fragments.Base base) {
    }

    @Override
    public void injectBlendEditor(com.project.blend_effect.ui.main.fragments.BlendEditor blendEditor) {
    }

    @Override
    public void injectGallery(com.project.blend_effect.ui.main.fragments.Gallery gallery) {
    }

    @Override
    public void injectSaveAndShare(com.project.blend_effect.ui.main.fragments.SaveAndShare saveAndShare) {
    }

    // the merged Hilt_Fonts version's editor pages: Hilt_Fonts sets their fields
    @Override
    public void injectBase(com.project.photo_editor.ui.main.fragments.Base fragment) {
    }

    @Override
    public void injectBaseEffectsHorizontal(com.project.photo_editor.ui.main.fragments.BaseEffectsHorizontal fragment) {
    }

    @Override
    public void injectBaseEffectsVerticle(com.project.photo_editor.ui.main.fragments.BaseEffectsVerticle fragment) {
    }

    @Override
    public void injectSave(com.project.photo_editor.ui.main.fragments.Save fragment) {
    }

    @Override
    public void injectSave(com.project.blend_effect.ui.main.fragments.Save fragment) {
    }

    // frame placer: the fields are set by Hilt_Base*/Hilt_Fonts, as their classIds say
    @Override
    public void injectBase(com.project.frame_placer.ui.main.fragments.Base base) {
    }

    @Override
    public void injectBaseFrames(com.project.frame_placer.ui.main.fragments.BaseFrames baseFrames) {
      // Both frame-list fragments get the shared FrameDataStore by direct field assignment, with
      // no members injector.
      baseFrames.frameDataStore = singletonCImpl.frameDataStoreProvider.get();
    }

    @Override
    public void injectBaseFramesVerticle(com.project.frame_placer.ui.main.fragments.BaseFramesVerticle baseFramesVerticle) {
      baseFramesVerticle.frameDataStore = singletonCImpl.frameDataStoreProvider.get();
    }

    @Override
    public void injectFrameEditor(com.project.frame_placer.ui.main.fragments.FrameEditor frameEditor) {
    }

    @Override
    public void injectGallery(com.project.frame_placer.ui.main.fragments.Gallery gallery) {
    }

    @Override
    public void injectGalleryAndPreEditor(com.project.frame_placer.ui.main.fragments.GalleryAndPreEditor galleryAndPreEditor) {
    }

    @Override
    public void injectGreetingEditor(com.project.frame_placer.ui.main.fragments.GreetingEditor greetingEditor) {
    }

    @Override
    public void injectPipEditor(com.project.frame_placer.ui.main.fragments.PipEditor pipEditor) {
    }

    @Override
    public void injectSave(com.project.frame_placer.ui.main.fragments.Save save) {
    }

    @Override
    public void injectSaveAndShare(com.project.frame_placer.ui.main.fragments.SaveAndShare saveAndShare) {
    }

    // collage
    @Override
    public void injectBGPacks(BGPacks bGPacks) {
    }

    @Override
    public void injectBackgrounds(Backgrounds backgrounds) {
    }

    // LayoutFragment has no injected fields, so this is intentionally empty; its view model comes
    // from the activity's factory instead.
    @Override
    public void injectLayoutFragment(LayoutFragment layoutFragment) {
    }

    // the AI-art tab: nothing injected into its fields
    @Override
    public void injectAIArtFragment(com.brivatec.newtruelovebyfahad.ui.fragments.aIArt.AIArtFragment aIArtFragment) {
    }

    // My Work, menu and rating: nothing injected into their fields
    @Override
    public void injectMenuFragment(com.brivatec.newtruelovebyfahad.ui.fragments.menu.MenuFragment menuFragment) {
    }

    @Override
    public void injectRatingDialog(com.project.common.dialog.RatingDialog ratingDialog) {
    }

    @Override
    public void injectSavedFragment(com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.childs.SavedFragment savedFragment) {
    }

    @Override
    public void injectMyWorkFragment(com.brivatec.newtruelovebyfahad.ui.fragments.mywork.MyWorkFragment myWorkFragment) {
    }

    @Override
    public void injectDraftFragment(com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.childs.DraftFragment draftFragment) {
    }

    @Override
    public void injectRecentlyUsedFragment(com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.childs.RecentlyUsedFragment recentlyUsedFragment) {
    }
  }

  // Per-activity component. It injects activities, supplies the view-model factory for the
  // activity and its fragments, and builds FragmentCBuilder for fragments.
  public static final class ActivityCImpl implements GeneratedComponent, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, PreSplashActivity_GeneratedInjector,
      QuestionsActivity_GeneratedInjector, IntroActivity_GeneratedInjector, BlendOnBoardingActivity_GeneratedInjector,
      // ads and cross-promo
      com.example.ads.crosspromo.scripts.CrossPromoInterstitialAdsActivity_GeneratedInjector,
      // main screen and home
      MainActivity_GeneratedInjector,
      // photo editor
      com.project.photo_editor.ui.main.activity.PhotoEditorActivity_GeneratedInjector,
      com.project.blend_effect.ui.main.activity.BlendEffectEditorActivity_GeneratedInjector,
      // frame placer
      com.project.frame_placer.ui.main.activity.FramePlacerActivity_GeneratedInjector,
      // splash
      com.brivatec.newtruelovebyfahad.ui.activities.SplashActivity_GeneratedInjector,
      // collage
      CollageEditorActivity_GeneratedInjector, GalleryActivityCollage_GeneratedInjector,
      // AI art and AI enhancer
      com.quaveria.ai_art.presentationUi.activities.AIArtActivity_GeneratedInjector,
      com.project.common.ui.SaveAndShareNew_GeneratedInjector,
      // feedback
      com.project.common.feedback.FeedbackActivity_GeneratedInjector,
      com.example.ai_enhancer.ui.main.activity.AIEnhancerActivity_GeneratedInjector {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to FragmentCBuilder so that fragment components can reach this
     * activity component.
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * The activity itself is not kept. Only the ancestor components survive, which ties this
     * component to no particular activity object.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /** The names of the @HiltViewModel classes that ViewModelCImpl can create. */
    Map<Class<?>, Boolean> getViewModelKeys() {
      // A new map is built on each call. Each key marks a class that Hilt's factory should build
      // from ViewModelCImpl's provider map, so every class put here needs a matching map.put entry
      // there, and the reverse.
      Map<Class<?>, Boolean> keys = new HashMap<>();
      keys.put(SplashViewModel.class, true);
      keys.put(QuestionsViewModel.class, true);
      // frames screens
      keys.put(FeaturedViewModel.class, true);
      keys.put(com.example.ads.crosspromo.viewModel.CrossPromoViewModel.class, true); // cross-promo
      // main screen and home
      keys.put(ApiViewModel.class, true);
      keys.put(HomeAndTemplateViewModel.class, true);
      keys.put(DataStoreViewModel.class, true);
      keys.put(SearchViewModel.class, true);
      // text, stickers, filters
      keys.put(com.project.text.ui.viewmodel.StickerTextViewModel.class, true);
      keys.put(com.project.filter.ui.main.viewmodel.FilterViewModel.class, true);
      keys.put(com.project.sticker.ui.viewmodel.StickerViewModel.class, true);
      // photo editor and drafts
      keys.put(com.project.photo_editor.ui.main.viewmodel.EffectViewModel.class, true);
      keys.put(com.project.blend_effect.ui.main.viewmodel.DraftViewModel.class, true);
      keys.put(com.project.blend_effect.ui.main.viewmodel.BlendEffectViewModel.class, true);
      // frame placer
      keys.put(com.project.frame_placer.ui.main.viewmodel.FrameViewModel.class, true);
      // Pairs with the CollageViewModel provider in ViewModelCImpl. That pair lets
      // activityViewModels in the collage tabs obtain it through Hilt.
      keys.put(CollageViewModel.class, true); // collage
      // AI art and AI enhancer
      keys.put(com.quaveria.ai_art.viewModel.AIArtViewModel.class, true);
      keys.put(com.example.ai_enhancer.ui.main.viewmodel.AiEnhancerViewModel.class, true);
      // Last key. The twenty-one map.put calls in this method each match one provider entry in
      // getHiltViewModelMap.
      keys.put(com.brivatec.newtruelovebyfahad.ui.fragments.mywork.MyWorkViewModel.class, true); // My Work
      return keys;
    }

    @Override
    public void injectPreSplashActivity(PreSplashActivity preSplashActivity) {
      // The pre-splash activity receives the same BillingDataStore that MyApp received at startup.
      PreSplashActivity_MembersInjector.injectSetBillingDataStore(preSplashActivity, singletonCImpl.billingDataStoreProvider.get());
    }

    @Override
    public void injectQuestionsActivity(QuestionsActivity questionsActivity) {
    }

    @Override
    public void injectIntroActivity(IntroActivity introActivity) {
    }

    @Override
    public void injectBlendOnBoardingActivity(BlendOnBoardingActivity blendOnBoardingActivity) {
    }

    // AI art and AI enhancer
    @Override
    public void injectSaveAndShareNew(com.project.common.ui.SaveAndShareNew saveAndShareNew) {
    }

    // ads and cross-promo
    @Override
    public void injectCrossPromoInterstitialAdsActivity(
        com.example.ads.crosspromo.scripts.CrossPromoInterstitialAdsActivity crossPromoInterstitialAdsActivity) {
    }

    // splash
    @Override
    public void injectSplashActivity(com.brivatec.newtruelovebyfahad.ui.activities.SplashActivity splashActivity) {
      // The splash activity gets two singletons: the ShortcutsManager, built on the first get(),
      // and the shared BillingDataStore.
      com.brivatec.newtruelovebyfahad.ui.activities.SplashActivity_MembersInjector.injectShortcutHelper(splashActivity, singletonCImpl.shortcutsManagerProvider.get());
      com.brivatec.newtruelovebyfahad.ui.activities.SplashActivity_MembersInjector.injectSetBillingDataStore(splashActivity, singletonCImpl.billingDataStoreProvider.get());
    }

    // collage
    @Override
    public void injectCollageEditorActivity(CollageEditorActivity collageEditorActivity) {
      // The collage editor's only injected value is the shared BillingDataStore; its
      // CollageViewModel comes from the factory below.
      CollageEditorActivity_MembersInjector.injectSetBillingDataStore(collageEditorActivity, singletonCImpl.billingDataStoreProvider.get());
    }

    @Override
    public void injectGalleryActivityCollage(GalleryActivityCollage galleryActivityCollage) {
    }

    // main screen and home
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // MainActivity gets the FrameDataStore instance that the frame screen fragments also
      // receive.
      MainActivity_MembersInjector.injectFrameDataStore(mainActivity, singletonCImpl.frameDataStoreProvider.get());
    }

    // photo editor
    @Override
    public void injectPhotoEditorActivity(com.project.photo_editor.ui.main.activity.PhotoEditorActivity photoEditorActivity) {
      // Assigned directly, with no provider in between, so every injection calls
      // provideApolloClient and provideCountryClient again.
      photoEditorActivity.apiService = com.project.common.di.ApolloModule.INSTANCE.provideCountryClient(com.project.common.di.ApolloModule.INSTANCE.provideApolloClient());
    }

    @Override
    public void injectBlendEffectEditorActivity(com.project.blend_effect.ui.main.activity.BlendEffectEditorActivity blendEffectEditorActivity) {
    }

    // frame placer
    @Override
    public void injectFramePlacerActivity(com.project.frame_placer.ui.main.activity.FramePlacerActivity framePlacerActivity) {
    }

    // feedback: nothing injected into its fields
    @Override
    public void injectFeedbackActivity(com.project.common.feedback.FeedbackActivity feedbackActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new key map and a new ViewModelCBuilder on every call. Each view model built from it
      // shares this activity's singleton and retained components.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment component receives all three ancestors, so fragment injection can read any
      // singleton provider.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Built per view-model creation, and supplies the class-to-provider map Hilt's factory draws
  // from.
  public static final class ViewModelCImpl implements GeneratedComponent, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * The SavedStateHandle and ViewModelLifecycle are accepted but not stored, so none of the
     * constructors below receives them.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Each lambda runs only when its view model is requested and not yet in the ViewModelStore.
      // The map itself is rebuilt on every call.
      Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
      // SplashViewModel and several others below take the application Context from the module,
      // never an activity.
      map.put(SplashViewModel.class, () -> new SplashViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
      map.put(QuestionsViewModel.class, () -> new QuestionsViewModel());
      // frames screens
      map.put(FeaturedViewModel.class, () -> new FeaturedViewModel());
      // cross-promo
      map.put(com.example.ads.crosspromo.viewModel.CrossPromoViewModel.class, () -> new com.example.ads.crosspromo.viewModel.CrossPromoViewModel(
          dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
          singletonCImpl.crossPromoCallRepoProvider.get()));
      // main screen and home
      map.put(ApiViewModel.class, () -> new ApiViewModel(ApolloModule.INSTANCE.provideCountryClient(ApolloModule.INSTANCE.provideApolloClient())));
      // ApiViewModel and HomeAndTemplateViewModel each get their own result from
      // provideCountryClient; nothing here caches it between them.
      map.put(HomeAndTemplateViewModel.class, () -> new HomeAndTemplateViewModel(ApolloModule.INSTANCE.provideCountryClient(ApolloModule.INSTANCE.provideApolloClient())));
      // DataStoreViewModel wraps the same AppDataStore that MyApp receives in injectMyApp.
      map.put(DataStoreViewModel.class, () -> new DataStoreViewModel(singletonCImpl.appDataStoreProvider.get()));
      map.put(SearchViewModel.class, () -> new SearchViewModel());
      // text, stickers, filters
      map.put(com.project.text.ui.viewmodel.StickerTextViewModel.class, () -> new com.project.text.ui.viewmodel.StickerTextViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new com.project.text.data.repository.TextRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))));
      map.put(com.project.filter.ui.main.viewmodel.FilterViewModel.class, () -> new com.project.filter.ui.main.viewmodel.FilterViewModel(com.project.common.di.ApolloModule.INSTANCE.provideCountryClient(com.project.common.di.ApolloModule.INSTANCE.provideApolloClient())));
      map.put(com.project.sticker.ui.viewmodel.StickerViewModel.class, () -> new com.project.sticker.ui.viewmodel.StickerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), com.project.common.di.ApolloModule.INSTANCE.provideCountryClient(com.project.common.di.ApolloModule.INSTANCE.provideApolloClient())));
      // photo editor and drafts
      map.put(com.project.photo_editor.ui.main.viewmodel.EffectViewModel.class, () -> new com.project.photo_editor.ui.main.viewmodel.EffectViewModel());
      // DraftViewModel and BlendEffectViewModel each build a new DraftRepository around
      // DraftDatabase.getInstance(...).myDao(). Whether the two share a database depends on
      // getInstance.
      map.put(com.project.blend_effect.ui.main.viewmodel.DraftViewModel.class, () -> new com.project.blend_effect.ui.main.viewmodel.DraftViewModel(new com.project.common.repository.DraftRepository(com.project.common.data_source.DraftDatabase.Companion.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)).myDao())));
      map.put(com.project.blend_effect.ui.main.viewmodel.BlendEffectViewModel.class, () -> new com.project.blend_effect.ui.main.viewmodel.BlendEffectViewModel(new com.project.common.repository.DraftRepository(com.project.common.data_source.DraftDatabase.Companion.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)).myDao())));
      // frame placer
      map.put(com.project.frame_placer.ui.main.viewmodel.FrameViewModel.class, () -> new com.project.frame_placer.ui.main.viewmodel.FrameViewModel());
      // collage
      map.put(CollageViewModel.class, () -> new CollageViewModel(ApolloModule.INSTANCE.provideCountryClient(ApolloModule.INSTANCE.provideApolloClient())));
      // AI art and AI enhancer
      map.put(com.quaveria.ai_art.viewModel.AIArtViewModel.class, () -> new com.quaveria.ai_art.viewModel.AIArtViewModel(singletonCImpl.editorRepositoryProvider.get()));
      // AIArtViewModel and AiEnhancerViewModel both receive the one EditorRepository that
      // editorRepositoryProvider creates on its first get().
      map.put(com.example.ai_enhancer.ui.main.viewmodel.AiEnhancerViewModel.class, () -> new com.example.ai_enhancer.ui.main.viewmodel.AiEnhancerViewModel(singletonCImpl.editorRepositoryProvider.get()));
      // My Work
      map.put(com.brivatec.newtruelovebyfahad.ui.fragments.mywork.MyWorkViewModel.class, () -> new com.brivatec.newtruelovebyfahad.ui.fragments.mywork.MyWorkViewModel(
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
      return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model uses assisted injection, so the assisted map is empty.
      return Collections.emptyMap();
    }
  }

  // One per activity across configuration changes. It creates the activity builders and owns the
  // retained lifecycle.
  public static final class ActivityRetainedCImpl implements GeneratedComponent, ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * A single lifecycle object, returned by getActivityRetainedLifecycle, for the whole life of
     * this retained component.
     */
    private final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity instance made under this retained component shares it through the builder.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return retainedLifecycle;
    }
  }

  // The root component. It owns every app-wide provider and injects MyApp.
  public static final class SingletonCImpl implements GeneratedComponent, MyApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Public so view-model providers can pass it to
     * ApplicationContextModule_ProvideContextFactory.provideContext, which returns the application
     * context.
     */
    public final ApplicationContextModule applicationContextModule;

    public final SingletonCImpl singletonCImpl = this;

    /**
     * The providers are assigned in initialize(), not where they are declared, so they are null
     * until the constructor has run.
     */
    public Provider<AppDataStore> appDataStoreProvider;

    public Provider<BillingDataStore> billingDataStoreProvider;

    public Provider<FilterDataStore> filterDataStoreProvider;

    /**
     * Used only by the splash activity's injection.
     */
    public Provider<ShortcutsManager> shortcutsManagerProvider;

    // stickers
    public Provider<com.project.sticker.datastore.StickerDataStore> stickerDataStoreProvider;
    // AI art and AI enhancer
    public Provider<com.project.common.repository.EditorRepository> editorRepositoryProvider;

    // cross-promo: CrossPromoModule's client, Retrofit and service, and the repo
    public Provider<com.example.ads.crosspromo.api.CrossPromoCallRepo> crossPromoCallRepoProvider;
    // main screen and home
    public Provider<FrameDataStore> frameDataStoreProvider;
    // editors: the merged Hilt_Fonts base asks for it
    public Provider<com.example.inapp.core.GoogleBilling> googleBillingProvider = DoubleCheck.provider(com.example.inapp.core.GoogleBilling::new);

    /**
     * Reached only from Builder.build(), after the module has been checked as present.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Must run before anything calls get(). Every provider except googleBillingProvider is still
      // null until initialize() assigns it.
      initialize(applicationContextModuleParam);
    }

    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck makes each provider a lazily created singleton. The first get() asks the
      // SwitchingProvider, whose id picks the switch case (0 for AppDataStore, for instance), and
      // later calls return that same object.
      this.appDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<AppDataStore>(singletonCImpl, 0));
      this.billingDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<BillingDataStore>(singletonCImpl, 1));
      this.filterDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<FilterDataStore>(singletonCImpl, 2));
      this.shortcutsManagerProvider = DoubleCheck.provider(new SwitchingProvider<ShortcutsManager>(singletonCImpl, 3));
      // AI art and AI enhancer
      this.editorRepositoryProvider = DoubleCheck.provider(() -> new com.project.common.repository.EditorRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModuleParam)));
      // cross-promo
      Provider<android.content.Context> crossPromoContext = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
      // The cross-promo chain is built inside out: cache, then OkHttp client, then Retrofit, then
      // service. Every level except the cache factory is wrapped in DoubleCheck, so nothing is
      // created until crossPromoCallRepoProvider is first used.
      Provider<com.example.ads.crosspromo.api.retrofit.CrossPromoService> crossPromoServiceProvider = DoubleCheck.provider(
          com.example.ads.crosspromo.di.CrossPromoModule_ProvideCrossPromoApiInterfaceFactory.create(DoubleCheck.provider(
              com.example.ads.crosspromo.di.CrossPromoModule_GetCrossPromoRetrofitFactory.create(DoubleCheck.provider(
                  com.example.ads.crosspromo.di.CrossPromoModule_GetCrossPromoOkHttpClientFactory.create(crossPromoContext,
                      com.example.ads.crosspromo.di.CrossPromoModule_GetCacheFactory.create(crossPromoContext)))))));
      // The repository is made once, and the service is requested only at that moment.
      this.crossPromoCallRepoProvider = DoubleCheck.provider(() -> new com.example.ads.crosspromo.api.CrossPromoCallRepo(crossPromoServiceProvider.get()));
      // Id 4 is the FrameDataStore case added to the switch.
      this.frameDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<FrameDataStore>(singletonCImpl, 4));
      // stickers
      this.stickerDataStoreProvider = DoubleCheck.provider((Provider<com.project.sticker.datastore.StickerDataStore>) () -> new com.project.sticker.datastore.StickerDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModuleParam)));
    }

    @Override
    public void injectMyApp(MyApp myApp) {
      // MyApp receives the same AppDataStore and BillingDataStore instances that are later given
      // to activities, fragments and DataStoreViewModel.
      MyApp_MembersInjector.injectAppDataStore(myApp, appDataStoreProvider.get());
      MyApp_MembersInjector.injectSetBillingDataStore(myApp, billingDataStoreProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returning an empty set leaves Hilt's fragment getContext fix flag at its default.
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained builder for each activity's retained component, each sharing this
      // singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * One class serves several types, chosen by id. The cast in get() is unchecked, so an id must
     * always be paired with its matching type argument in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Each case creates a fresh object over the application context. Keeping it as a single
        // instance is left to the DoubleCheck wrapping in initialize().
        switch (id) {
          case 0: // com.project.common.repo.datastore.AppDataStore
          return (T) new AppDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.example.inapp.repo.datastore.BillingDataStore
          return (T) new BillingDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.project.filter.datastore.FilterDataStore
          return (T) new FilterDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.brivatec.newtruelovebyfahad.utils.ShortcutsManager
          return (T) new ShortcutsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.project.common.datastore.FrameDataStore (main screen and home)
          return (T) new FrameDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          // An id with no case throws an AssertionError at the first get(), not when the provider
          // is created.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
