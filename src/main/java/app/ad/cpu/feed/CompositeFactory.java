/*
 * Builds a new LocationViewModelFactory on every get() call. It takes a string, a Context and a
 * second string from three injected providers and passes them to the constructor in that order.
 */
package app.ad.cpu.feed;

import android.content.Context;

import app.main.home.content.feed.cpu.LocationViewModelFactory;

import javax.inject.Provider;

public final class CompositeFactory implements Provider<LocationViewModelFactory> {

    public final Provider<String> firstProvider;

    public final Provider<Context> contextProvider;

    public final Provider<String> secondProvider;

    public CompositeFactory(Provider<String> firstProvider, Provider<Context> contextProvider, Provider<String> secondProvider) {
        this.firstProvider = firstProvider;
        this.contextProvider = contextProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public LocationViewModelFactory get() {
        // The providers are asked again on each call, first string first and second string last,
        // and nothing is cached between calls.
        String firstToken = firstProvider.get();
        Context context = contextProvider.get();
        String secondToken = secondProvider.get();
        return new LocationViewModelFactory(firstToken, context, secondToken);
    }

}
