package io.realm;

/** Stand-in for the accessor interface that Realm generates for AnswerEntity: text and score. */
public interface app_model_AnswerEntityRealmProxyInterface {
  String realmGet$text();

  int realmGet$score();
}
