/*
 * Creates a Gson on each get call and stores it in oOOooo00.o0Ooo00.o0Ooo00.o0Ooo00.oooOo000
 * before returning it.
 */
package app.base.env;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Provider;

public final class GsonFactory implements Provider<Gson> {

  public final AppHolder module;

  public GsonFactory(AppHolder module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // No adapters or options are registered, so Gson's default behaviour applies.
    Gson gson = new GsonBuilder().create();
    // Share the new instance with the global holder
    if (oOOooo00.o0Ooo00.o0Ooo00.o0Ooo00.oooOo000 != gson) {
      oOOooo00.o0Ooo00.o0Ooo00.o0Ooo00.oooOo000 = gson;
    }
    return gson;
  }
}
