package net.elvotro.testravanshnasi;

import android.app.Application;

import app.repository.TestRepository;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MyApplication extends Application {

  @Override
  public void onCreate() {

    // Application.onCreate runs before any activity, so this setup happens before MainActivity
    // creates its TestRepository.
    super.onCreate();

    // Initialize Realm (just once per application)
    Realm.init(this);

    // Set the default Realm configuration
    RealmConfiguration config = new RealmConfiguration.Builder().build();
    Realm.setDefaultConfiguration(config);

    // The shipped tests go into the store when it holds none.
    TestRepository repository = new TestRepository();
    if (!repository.hasTests()) {
      repository.loadTests(this, "tests.json");
    }

  }
}
