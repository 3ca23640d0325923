package io.realm;

/** Stand-in for the accessor interface that Realm generates for ResultEntity: text and score. */
public interface app_model_ResultEntityRealmProxyInterface {
  String realmGet$text();

  int realmGet$score();
}
