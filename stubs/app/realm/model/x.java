package app.realm.model;

import io.realm.DefaultRealmModuleMediator;

/** Stand-in for the store's (Realm's) configuration: the mediator of the model classes it keeps. */
public class x {
  public final f.a.l0.o mediator;

  public x(f.a.l0.o mediator) {
    this.mediator = mediator;
  }

  /** Stand-in for the configuration's builder. */
  public static class a {
    /** Builds a configuration with the app's model classes, routed through one combined mediator. */
    public x a() {
      return new x(new f.a.l0.v.a(new DefaultRealmModuleMediator()));
    }
  }
}
