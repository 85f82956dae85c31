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
import com.example.questions_intro.ui.activity.IntroActivity;
import com.example.questions_intro.ui.activity.IntroActivity_GeneratedInjector;
import com.example.questions_intro.ui.activity.QuestionsActivity;
import com.example.questions_intro.ui.activity.QuestionsActivity_GeneratedInjector;
import com.example.questions_intro.ui.view_model.QuestionsViewModel;
import com.example.inapp.repo.datastore.BillingDataStore;
import com.project.common.repo.datastore.AppDataStore;
import com.project.filter.datastore.FilterDataStore;
// main screen and home (issue 4)
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity;
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity_GeneratedInjector;
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity_MembersInjector;
import com.brivatec.newtruelovebyfahad.ui.viewModels.SearchViewModel;
import com.project.common.datastore.FrameDataStore;
import com.project.common.di.ApolloModule;
import com.project.common.viewmodels.ApiViewModel;
import com.project.common.viewmodels.DataStoreViewModel;
import com.project.common.viewmodels.HomeAndTemplateViewModel;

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

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyApp_HiltComponents_SingletonC {
  private DaggerMyApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public SingletonCImpl build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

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
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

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
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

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
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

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
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  public static final class FragmentCImpl implements GeneratedComponent, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  public static final class ActivityCImpl implements GeneratedComponent, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, PreSplashActivity_GeneratedInjector,
      QuestionsActivity_GeneratedInjector, IntroActivity_GeneratedInjector, BlendOnBoardingActivity_GeneratedInjector,
      // ads and cross-promo (issue 7)
      com.example.ads.crosspromo.scripts.CrossPromoInterstitialAdsActivity_GeneratedInjector,
      // main screen and home (issue 4)
      MainActivity_GeneratedInjector,
      // splash (issue 3)
      com.brivatec.newtruelovebyfahad.ui.activities.SplashActivity_GeneratedInjector {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /** The names of the @HiltViewModel classes that ViewModelCImpl can create. */
    Map<Class<?>, Boolean> getViewModelKeys() {
      Map<Class<?>, Boolean> keys = new HashMap<>();
      keys.put(SplashViewModel.class, true);
      keys.put(QuestionsViewModel.class, true);
      keys.put(com.example.ads.crosspromo.viewModel.CrossPromoViewModel.class, true); // cross-promo (issue 7)
      // main screen and home (issue 4)
      keys.put(ApiViewModel.class, true);
      keys.put(HomeAndTemplateViewModel.class, true);
      keys.put(DataStoreViewModel.class, true);
      keys.put(SearchViewModel.class, true);
      // text, stickers, filters (issue 12)
      keys.put(com.project.text.ui.viewmodel.StickerTextViewModel.class, true);
      keys.put(com.project.filter.ui.main.viewmodel.FilterViewModel.class, true);
      keys.put(com.project.sticker.ui.viewmodel.StickerViewModel.class, true);
      // photo editor and drafts (issue 10)
      keys.put(com.project.photo_editor.ui.main.viewmodel.EffectViewModel.class, true);
      keys.put(com.project.blend_effect.ui.main.viewmodel.DraftViewModel.class, true);
      return keys;
    }

    @Override
    public void injectPreSplashActivity(PreSplashActivity preSplashActivity) {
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

    // ads and cross-promo (issue 7)
    @Override
    public void injectCrossPromoInterstitialAdsActivity(
        com.example.ads.crosspromo.scripts.CrossPromoInterstitialAdsActivity crossPromoInterstitialAdsActivity) {
    }

    // splash (issue 3)
    @Override
    public void injectSplashActivity(com.brivatec.newtruelovebyfahad.ui.activities.SplashActivity splashActivity) {
      com.brivatec.newtruelovebyfahad.ui.activities.SplashActivity_MembersInjector.injectShortcutHelper(splashActivity, singletonCImpl.shortcutsManagerProvider.get());
      com.brivatec.newtruelovebyfahad.ui.activities.SplashActivity_MembersInjector.injectSetBillingDataStore(splashActivity, singletonCImpl.billingDataStoreProvider.get());
    }

    // main screen and home (issue 4)
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      MainActivity_MembersInjector.injectFrameDataStore(mainActivity, singletonCImpl.frameDataStoreProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  public static final class ViewModelCImpl implements GeneratedComponent, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
      map.put(SplashViewModel.class, () -> new SplashViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
      map.put(QuestionsViewModel.class, () -> new QuestionsViewModel());
      // cross-promo (issue 7)
      map.put(com.example.ads.crosspromo.viewModel.CrossPromoViewModel.class, () -> new com.example.ads.crosspromo.viewModel.CrossPromoViewModel(
          dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
          singletonCImpl.crossPromoCallRepoProvider.get()));
      // main screen and home (issue 4)
      map.put(ApiViewModel.class, () -> new ApiViewModel(ApolloModule.INSTANCE.provideCountryClient(ApolloModule.INSTANCE.provideApolloClient())));
      map.put(HomeAndTemplateViewModel.class, () -> new HomeAndTemplateViewModel(ApolloModule.INSTANCE.provideCountryClient(ApolloModule.INSTANCE.provideApolloClient())));
      map.put(DataStoreViewModel.class, () -> new DataStoreViewModel(singletonCImpl.appDataStoreProvider.get()));
      map.put(SearchViewModel.class, () -> new SearchViewModel());
      // text, stickers, filters (issue 12)
      map.put(com.project.text.ui.viewmodel.StickerTextViewModel.class, () -> new com.project.text.ui.viewmodel.StickerTextViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new com.project.text.data.repository.TextRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))));
      map.put(com.project.filter.ui.main.viewmodel.FilterViewModel.class, () -> new com.project.filter.ui.main.viewmodel.FilterViewModel(com.project.common.di.ApolloModule.INSTANCE.provideCountryClient(com.project.common.di.ApolloModule.INSTANCE.provideApolloClient())));
      map.put(com.project.sticker.ui.viewmodel.StickerViewModel.class, () -> new com.project.sticker.ui.viewmodel.StickerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), com.project.common.di.ApolloModule.INSTANCE.provideCountryClient(com.project.common.di.ApolloModule.INSTANCE.provideApolloClient())));
      // photo editor and drafts (issue 10)
      map.put(com.project.photo_editor.ui.main.viewmodel.EffectViewModel.class, () -> new com.project.photo_editor.ui.main.viewmodel.EffectViewModel());
      map.put(com.project.blend_effect.ui.main.viewmodel.DraftViewModel.class, () -> new com.project.blend_effect.ui.main.viewmodel.DraftViewModel(new com.project.common.repository.DraftRepository(com.project.common.data_source.DraftDatabase.Companion.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)).myDao())));
      return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }

  public static final class ActivityRetainedCImpl implements GeneratedComponent, ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return retainedLifecycle;
    }
  }

  public static final class SingletonCImpl implements GeneratedComponent, MyApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final ApplicationContextModule applicationContextModule;

    public final SingletonCImpl singletonCImpl = this;

    public Provider<AppDataStore> appDataStoreProvider;

    public Provider<BillingDataStore> billingDataStoreProvider;

    public Provider<FilterDataStore> filterDataStoreProvider;

    public Provider<ShortcutsManager> shortcutsManagerProvider;

    // cross-promo (issue 7): CrossPromoModule's client, Retrofit and service, and the repo
    public Provider<com.example.ads.crosspromo.api.CrossPromoCallRepo> crossPromoCallRepoProvider;
    // main screen and home (issue 4)
    public Provider<FrameDataStore> frameDataStoreProvider;

    // stickers (issue 12)
    public Provider<com.project.sticker.datastore.StickerDataStore> stickerDataStoreProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.appDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<AppDataStore>(singletonCImpl, 0));
      this.billingDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<BillingDataStore>(singletonCImpl, 1));
      this.filterDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<FilterDataStore>(singletonCImpl, 2));
      this.shortcutsManagerProvider = DoubleCheck.provider(new SwitchingProvider<ShortcutsManager>(singletonCImpl, 3));
      // cross-promo (issue 7)
      Provider<android.content.Context> crossPromoContext = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
      Provider<com.example.ads.crosspromo.api.retrofit.CrossPromoService> crossPromoServiceProvider = DoubleCheck.provider(
          com.example.ads.crosspromo.di.CrossPromoModule_ProvideCrossPromoApiInterfaceFactory.create(DoubleCheck.provider(
              com.example.ads.crosspromo.di.CrossPromoModule_GetCrossPromoRetrofitFactory.create(DoubleCheck.provider(
                  com.example.ads.crosspromo.di.CrossPromoModule_GetCrossPromoOkHttpClientFactory.create(crossPromoContext,
                      com.example.ads.crosspromo.di.CrossPromoModule_GetCacheFactory.create(crossPromoContext)))))));
      this.crossPromoCallRepoProvider = DoubleCheck.provider(() -> new com.example.ads.crosspromo.api.CrossPromoCallRepo(crossPromoServiceProvider.get()));
      this.frameDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<FrameDataStore>(singletonCImpl, 4));
      // stickers (issue 12)
      this.stickerDataStoreProvider = DoubleCheck.provider((Provider<com.project.sticker.datastore.StickerDataStore>) () -> new com.project.sticker.datastore.StickerDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModuleParam)));
    }

    @Override
    public void injectMyApp(MyApp myApp) {
      MyApp_MembersInjector.injectAppDataStore(myApp, appDataStoreProvider.get());
      MyApp_MembersInjector.injectSetBillingDataStore(myApp, billingDataStoreProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.project.common.repo.datastore.AppDataStore
          return (T) new AppDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.example.inapp.repo.datastore.BillingDataStore
          return (T) new BillingDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.project.filter.datastore.FilterDataStore
          return (T) new FilterDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.brivatec.newtruelovebyfahad.utils.ShortcutsManager
          return (T) new ShortcutsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.project.common.datastore.FrameDataStore (main screen and home, issue 4)
          return (T) new FrameDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
