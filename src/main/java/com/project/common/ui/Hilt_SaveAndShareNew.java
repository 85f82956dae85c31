/*
 * Base activity that sets up Hilt dependency injection for two activity subclasses, chosen by
 * classId. The constructor registers a context-available listener that injects. activityComponentManager lazily
 * builds one shared ActivityComponentManager, and componentManager, generatedComponent and the
 * view-model factory all go through it. onCreate links a SavedStateHandleHolder to that manager
 * when the application is a Hilt component holder, and onDestroy clears it. Outside the
 * constructor, every classId branch runs identical code.
 */
package com.project.common.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.quaveria.ai_art.presentationUi.activities.AIArtActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SaveAndShareNew extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    // Selects which merged activity subclass this instance belongs to
    public final int classId;
    public final Object componentManagerLock;
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * classId names the subclass that inject() serves: 17 is AIArtActivity, 18 AIEnhancerActivity, any other value
     * SaveAndShareNew.
     */
    public Hilt_SaveAndShareNew(int i) {
        this.classId = i;
        // A separate lock object per instance guards only the lazy creation of componentManager.
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener is registered in the constructor so it is in place before the activity
        // receives its Context.
        addOnContextAvailableListener(context -> inject());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            switch (classId) {
                case 17:
                    AIArtActivity_GeneratedInjector injector = (AIArtActivity_GeneratedInjector) generatedComponent();
                    break;
                case 18:
                    com.example.ai_enhancer.ui.main.activity.AIEnhancerActivity_GeneratedInjector enhancerInjector =
                            (com.example.ai_enhancer.ui.main.activity.AIEnhancerActivity_GeneratedInjector) generatedComponent();
                    break;
                default:
                    ((SaveAndShareNew_GeneratedInjector) generatedComponent()).injectSaveAndShareNew(UnsafeCasts.unsafeCast(this));
                    break;
            }
        }
    }

    public final ActivityComponentManager activityComponentManager() {
        switch (this.classId) {
            case 0:
                // This is double-checked locking. The unsynchronized null test skips the lock once
                // the manager exists. The second test inside the lock stops two threads that both
                // saw null from creating two managers. componentManager is volatile, so a reader
                // never sees a partly built object.
                if (this.componentManager == null) {
                    Object object;
                    object = this.componentManagerLock;
                    synchronized (object) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                // Every later call returns this same instance, so all callers share one manager.
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    Object object;
                    object = this.componentManagerLock;
                    synchronized (object) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * Satisfies GeneratedComponentManagerHolder by returning the lazily created activity manager;
     * both branches are the same.
     */
    @Override // GeneratedComponentManagerHolder
    public final GeneratedComponentManager componentManager() {
        GeneratedComponentManager result;
        switch (classId) {
            case 0:
                result = activityComponentManager();
                break;
            default:
                result = activityComponentManager();
                break;
        }
        return result;
    }

    /**
     * Returns the component object held by the activity manager, creating the manager on first
     * use.
     */
    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        Object result;
        switch (classId) {
            case 0:
                result = activityComponentManager().generatedComponent();
                break;
            default:
                result = activityComponentManager().generatedComponent();
                break;
        }
        return result;
    }

    /**
     * Wraps the default factory by passing the superclass factory and this activity to
     * DefaultViewModelFactories.getActivityFactory. View models obtained through this activity
     * then use the returned factory.
     */
    @Override // ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory result;
        switch (classId) {
            case 0:
                result = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
                break;
            default:
                result = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
                break;
        }
        return result;
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (classId) {
            case 0:
                // super.onCreate runs before the holder step, so the context listener registered
                // in the constructor has already fired by then.
                super.onCreate(bundle);

                // The holder is set up only when the Application is itself a
                // GeneratedComponentManager. Otherwise savedStateHandleHolder stays null and
                // onDestroy skips clearing it.
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
                    // Extras are filled in only while the holder reports itself invalid, so a
                    // holder that is already valid is not overwritten.
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                break;
            default:
                super.onCreate(bundle);

                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        SavedStateHandleHolder stateHandleHolder;
        switch (classId) {
            case 0:
                // The null check covers activities whose onCreate skipped the holder because the
                // Application was not a GeneratedComponentManager.
                super.onDestroy();
                stateHandleHolder = this.savedStateHandleHolder;
                if (stateHandleHolder != null) {
                    stateHandleHolder.clear();
                }
                break;
            default:
                super.onDestroy();
                stateHandleHolder = this.savedStateHandleHolder;
                if (stateHandleHolder != null) {
                    stateHandleHolder.clear();
                }
                break;
        }
    }
}
