package app.ad.cpu.feed;

import android.content.Context;

import oooOoO0O.o0Ooo00.o0Ooo00;

public final class CompositeFactory implements o0Ooo00<LocationViewModelFactory> {

    public final o0Ooo00<String> firstProvider;

    public final o0Ooo00<Context> contextProvider;

    public final o0Ooo00<String> secondProvider;

    public CompositeFactory(o0Ooo00<String> firstProvider, o0Ooo00<Context> contextProvider, o0Ooo00<String> secondProvider) {
        this.firstProvider = firstProvider;
        this.contextProvider = contextProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public LocationViewModelFactory get() {
        String firstToken = firstProvider.get();
        Context context = contextProvider.get();
        String secondToken = secondProvider.get();
        return new LocationViewModelFactory(firstToken, context, secondToken);
    }

}
