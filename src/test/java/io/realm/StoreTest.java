/*
 * Reaches the CompositeMediator of a default RealmConfiguration, wraps its TestEntity delegate in
 * a FilterableMediator, and checks Pair's null-safe equality. Outside is a model class that no
 * delegate lists.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.model.SectionEntity;
import app.model.TestEntity;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.modules.CompositeMediator;
import io.realm.internal.modules.FilterableMediator;
import io.realm.internal.util.Pair;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class StoreTest {
  public static class Outside extends RealmObject {
  }

  /**
   * The cast assumes the default configuration builds a CompositeMediator, and its mediators field
   * is needed to pick out a single delegate.
   */
  final CompositeMediator mediator = (CompositeMediator) new RealmConfiguration.Builder().build().mediator;

  @Test
  public void combinedMediatorRoutesTheAppsClassesAndRefusesOthers() {
    assertEquals(4, mediator.getModelClasses().size());
    assertEquals("TestEntity", mediator.getSimpleClassNameImpl(TestEntity.class));
    assertEquals("SectionEntity", mediator.getExpectedObjectSchemaInfoMap().get(SectionEntity.class).className);
    assertThrows(RealmException.class, () -> mediator.getSimpleClassNameImpl(Outside.class));

    Realm realm = new Realm(new RealmConfiguration(mediator));
    assertThrows(RealmException.class, () -> realm.where(Outside.class));
    assertThrows(IllegalArgumentException.class, () -> realm.where(TestEntity.class).equalTo("test_name", "x"));
  }

  @Test
  public void subsetMediatorKeepsOnlyItsClasses() {
    RealmProxyMediator appMediator = mediator.mediators.get(TestEntity.class);
    // Outside is not in the delegate's classes, so the constructor drops it and the subset holds
    // TestEntity alone.
    FilterableMediator subset = new FilterableMediator(appMediator, Arrays.asList(TestEntity.class, Outside.class));
    assertEquals(Collections.singleton(TestEntity.class), subset.getModelClasses());
    assertEquals(Collections.singleton(TestEntity.class), subset.getExpectedObjectSchemaInfoMap().keySet());
    assertEquals("TestEntity", subset.getSimpleClassNameImpl(TestEntity.class));
    // SectionEntity is outside the subset, so checkSchemaHasClass throws before any delegate call.
    // That is why the next line can pass a null schema info.
    assertThrows(IllegalArgumentException.class, () -> subset.getSimpleClassNameImpl(SectionEntity.class));
    assertThrows(IllegalArgumentException.class, () -> subset.createColumnInfo(SectionEntity.class, null));
  }

  @Test
  public void pairEqualityIsNullSafe() {
    // The three cases cover null equal to null, and null against "a" in both the first and the
    // second place.
    assertTrue(new Pair<String, String>(null, "b").equals(new Pair<String, String>(null, "b")));
    assertFalse(new Pair<String, String>(null, "b").equals(new Pair<>("a", "b")));
    assertFalse(new Pair<>("a", "b").equals(new Pair<String, String>("a", null)));
  }
}
