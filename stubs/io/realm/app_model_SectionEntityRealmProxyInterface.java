package io.realm;

/** Stand-in for the accessor interface that Realm generates for SectionEntity. */
public interface app_model_SectionEntityRealmProxyInterface {
  RealmList realmGet$options();

  String realmGet$subtitle();

  String realmGet$title();

  boolean realmGet$hasSubtitle();
}
