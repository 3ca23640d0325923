package io.realm;

/** Stand-in for the accessor interface that Realm generates for TestEntity. */
public interface app_model_TestEntityRealmProxyInterface {
  RealmList realmGet$sections();

  RealmList realmGet$results();

  String realmGet$description();

  String realmGet$name();

  boolean realmGet$active();

  boolean realmGet$pinned();
}
