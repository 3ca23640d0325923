package io.realm;

import io.realm.internal.RealmProxyMediator;
import io.realm.internal.modules.CompositeMediator;

/** Stand-in for Realm's configuration: the mediator of the model classes it keeps. */
public class RealmConfiguration {
  public final RealmProxyMediator mediator;

  public RealmConfiguration(RealmProxyMediator mediator) {
    this.mediator = mediator;
  }

  /** Stand-in for the configuration's builder. */
  public static class Builder {
    /** Builds a configuration with the app's model classes, routed through one combined mediator. */
    public RealmConfiguration build() {
      return new RealmConfiguration(new CompositeMediator(new DefaultRealmModuleMediator()));
    }
  }
}
