package nic.pds.janbhagidaari.rcrenew.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ContextModule {

    private final Context context;

    /**
     * Keeps the application context, so the component never holds an Activity.
     */
    public ContextModule(Context context) {
        this.context = context.getApplicationContext();
    }

    @Provides
    @Singleton
    Context provideContext() {
        return context;
    }
}
