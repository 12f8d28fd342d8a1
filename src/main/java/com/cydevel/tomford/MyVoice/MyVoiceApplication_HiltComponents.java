/*
 * Declares the Dagger component tree as nested abstract types. SingletonC is the @Singleton root
 * and ActivityRetainedC hangs off it. ActivityC and ViewModelC hang off ActivityRetainedC,
 * FragmentC and ViewC hang off ActivityC, and ViewWithFragmentC hangs off FragmentC. Each
 * parent-child link comes from a builder module: its subcomponents attribute names the child, and
 * the parent lists that module. The parent then exposes the child's builder through an entry-point
 * interface, so Hilt's component managers can build children at runtime. View models are wired in
 * two halves, with key modules in ActivityRetainedC and binds modules in ViewModelC.
 */
package com.cydevel.tomford.MyVoice;

import com.cydevel.tomford.MyVoice.activities.MainActivity_GeneratedInjector;
import com.cydevel.tomford.MyVoice.di.AppModule;
import com.cydevel.tomford.MyVoice.di.DatabaseModule;
import com.cydevel.tomford.MyVoice.fragments.AddCategoryFragment_GeneratedInjector;
import com.cydevel.tomford.MyVoice.fragments.AddPhraseFragment_GeneratedInjector;
import com.cydevel.tomford.MyVoice.fragments.BaseFragment_GeneratedInjector;
import com.cydevel.tomford.MyVoice.fragments.CategoriesFragment_GeneratedInjector;
import com.cydevel.tomford.MyVoice.fragments.ChooseLocaleFragment_GeneratedInjector;
import com.cydevel.tomford.MyVoice.fragments.ChooseVoiceDetailFragment_GeneratedInjector;
import com.cydevel.tomford.MyVoice.fragments.GetHelpFragment_GeneratedInjector;
import com.cydevel.tomford.MyVoice.fragments.MainView_GeneratedInjector;
import com.cydevel.tomford.MyVoice.fragments.OnboardingContainerFragment_GeneratedInjector;
import com.cydevel.tomford.MyVoice.fragments.OnboardingFragmentChooseVoiceDetail_GeneratedInjector;
import com.cydevel.tomford.MyVoice.fragments.OnboardingFragmentSetPitchAndTone_GeneratedInjector;
import com.cydevel.tomford.MyVoice.fragments.PhrasesFragment_GeneratedInjector;
import com.cydevel.tomford.MyVoice.fragments.ResetFragment_GeneratedInjector;
import com.cydevel.tomford.MyVoice.fragments.SettingsFragment_GeneratedInjector;
import com.cydevel.tomford.MyVoice.fragments.TextStyleFragment_GeneratedInjector;
import com.cydevel.tomford.MyVoice.fragments.ViewCategoryFragment_GeneratedInjector;
import com.cydevel.tomford.MyVoice.viewmodels.PhraseListViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyVoiceApplication_HiltComponents {
  /**
   * The private constructor stops the outer class from being instantiated; it only groups the
   * nested component and module types.
   */
  private MyVoiceApplication_HiltComponents() {}

  /**
   * Any component that lists this module gets ActivityC as a child; ActivityRetainedC lists it, so
   * each activity component sees retained and singleton bindings as well as its own.
   */
  @Module(
      subcomponents = MyVoiceApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC lists this module, which makes ActivityRetainedC a direct child of the
   * application-wide component.
   */
  @Module(subcomponents = MyVoiceApplication_HiltComponents.ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityC lists this module, so every fragment component sits under an activity component and
   * can use its bindings.
   */
  @Module(
      subcomponents = MyVoiceApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * This works like the activity builder alias: a request for FragmentComponentBuilder resolves
     * to FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(subcomponents = MyVoiceApplication_HiltComponents.ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * ActivityC lists this module, so plain view components sit directly under the activity
   * component, not under a fragment.
   */
  @Module(
      subcomponents = MyVoiceApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC lists this module, so view model components sit under the retained
   * component. They see retained and singleton bindings but never anything bound only in ActivityC
   * or FragmentC.
   */
  @Module(
      subcomponents = MyVoiceApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Inside ActivityRetainedC, a request for ViewModelComponentBuilder resolves to
     * ViewModelC.Builder, where the view model factory wiring can reach it.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * FragmentC lists this module, so a view built with a fragment gets a component nested under
   * that fragment's component.
   */
  @Module(
      subcomponents = MyVoiceApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * These modules are the full set of bindings visible app-wide. Anything
   * MyVoiceApplication_MembersInjector needs, such as PreferencesHelper or TtsService, must be
   * bound by one of them or by an injectable constructor. SingletonC also implements
   * MyVoiceApplication_GeneratedInjector, which is how the application object gets those fields.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          com.cydevel.tomford.MyVoice.di.RepositoryModule.class,
          com.cydevel.tomford.MyVoice.di.TtsModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyVoiceApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * The list holds one view model key module per view model, plus the builder modules that make
   * ActivityC and ViewModelC children of this component. Every view model named here also appears
   * in ViewModelC's binds list, so adding or removing a view model means editing both lists.
   */
  @Subcomponent(
      modules = {
          ViewModelCBuilderModule.class,
          ActivityCBuilderModule.class,
          com.cydevel.tomford.MyVoice.viewmodels.BillingViewModel_HiltModules.KeyModule.class,
          com.cydevel.tomford.MyVoice.viewmodels.CategoryPhraseViewModel_HiltModules.KeyModule.class,
          com.cydevel.tomford.MyVoice.viewmodels.CategoryViewModel_HiltModules.KeyModule.class,
          PhraseListViewModel_HiltModules.KeyModule.class,
          com.cydevel.tomford.MyVoice.viewmodels.SpeechViewModel_HiltModules.KeyModule.class,
          com.cydevel.tomford.MyVoice.viewmodels.VoiceDetailViewModel_HiltModules.KeyModule.class,
          com.cydevel.tomford.MyVoice.viewmodels.VoiceViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this builder, and SingletonC hands it out through the
    // retained-component builder entry point it implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity-level modules sit alongside the fragment and view builder modules.
   * MainActivity's and BaseActivity's are the activity injectors declared here. The fragment and
   * view builder entry points match those two builder modules, which lets managers create child
   * components from an activity component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      com.cydevel.tomford.MyVoice.activities.BaseActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * FragmentC declares one injector interface per listed fragment, so a fragment missing from this
   * list has no injection method here. ViewWithFragmentCBuilderModule, together with the matching
   * entry point, lets it create view-with-fragment children.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements AddCategoryFragment_GeneratedInjector,
      AddPhraseFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      CategoriesFragment_GeneratedInjector,
      ChooseLocaleFragment_GeneratedInjector,
      ChooseVoiceDetailFragment_GeneratedInjector,
      GetHelpFragment_GeneratedInjector,
      MainView_GeneratedInjector,
      OnboardingContainerFragment_GeneratedInjector,
      OnboardingFragmentChooseVoiceDetail_GeneratedInjector,
      OnboardingFragmentSetPitchAndTone_GeneratedInjector,
      PhrasesFragment_GeneratedInjector,
      ResetFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      TextStyleFragment_GeneratedInjector,
      ViewCategoryFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * This is a bare subcomponent with no modules: views injected through it see only bindings
   * inherited from ActivityC and the components above it.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each binds module here makes one view model available to the factory that reads bindings
   * through the ViewModelFactoriesEntryPoint this component implements. The list mirrors the key
   * modules in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          com.cydevel.tomford.MyVoice.viewmodels.BillingViewModel_HiltModules.BindsModule.class,
          com.cydevel.tomford.MyVoice.viewmodels.CategoryPhraseViewModel_HiltModules.BindsModule.class,
          com.cydevel.tomford.MyVoice.viewmodels.CategoryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          PhraseListViewModel_HiltModules.BindsModule.class,
          com.cydevel.tomford.MyVoice.viewmodels.SpeechViewModel_HiltModules.BindsModule.class,
          com.cydevel.tomford.MyVoice.viewmodels.VoiceDetailViewModel_HiltModules.BindsModule.class,
          com.cydevel.tomford.MyVoice.viewmodels.VoiceViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * This one is also bare: it adds no bindings and only inherits from FragmentC, ActivityC and the
   * components above them.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
