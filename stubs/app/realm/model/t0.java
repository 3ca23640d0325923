package app.realm.model;

/** Stand-in for the store's (Realm's) accessor interface of AnswerEntity: text and score. */
public interface t0 {
  String n();

  int k();
}
