/*
 * Tests how ContactRankingStoreHelper reads ranked contacts from the contact-scores SQLite store.
 * Each test starts from a fresh database seeded straight through SQLiteDatabase: three
 * score-type-3 rows, one score-type-4 row, and a metadata row for type 3 only. Results are then
 * read back through the static getRankedContacts or the instance's getRankedFbids. The tests check
 * ordering by score, filtering by id list and score type, the main-thread guard, clearing user
 * data, and reading a version-2 file whose tables lack the newer columns.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactRankingStoreHelperTest {
    /**
     * Every test that uses this request reads score type 3, the type that was seeded with three
     * rows and a request id.
     */
    private static final RankingRequest TOP_FRIENDS = new RankingRequest(3);
    private ContactRankingStoreHelper helper;

    @Before
    public void setUp() {
        // Drops the shared database singleton, so create() opens a new instance for this test
        // instead of reusing one that holds an earlier test's rows.
        ContactRankingDatabase.instance = null;
        this.helper = ContactRankingStoreHelper.create(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        // Rows go straight into the tables through the raw database, so the read paths are tested
        // without depending on any write path of the helper.
        SQLiteDatabase db = this.helper.database.getDatabase();
        score(db, 3, "11", 0.5f, ContactType.CONTACT.dbValue, 1);
        // Entity 99 matches no ContactType's dbValue, and the first test expects it to read back
        // as UNKNOWN; the highest score makes this row first.
        score(db, 3, "12", 0.9f, 99, 0);
        score(db, 3, "13", 0.1f, ContactType.PAGE.dbValue, 2);
        // Score type 4 exists so that reads for type 3 can be shown to leave it out.
        score(db, 4, "14", 1.0f, ContactType.CONTACT.dbValue, 0);
        // The request id comes from this per-score-type table, not from the score rows; with no
        // row for type 4, a type-4 read yields a null request id.
        ContentValues meta = new ContentValues();
        meta.put("score_type", 3);
        meta.put("request_id", "req-7");
        db.insert("contact_scores_metadata", null, meta);
    }

    /**
     * Inserts one contact_scores row under the shared request id "req-7"; only score type, id,
     * score, entity type and index vary.
     */
    private static void score(SQLiteDatabase db, int type, String fbid, float score, int entity, int index) {
        ContentValues row = new ContentValues();
        row.put("score_type", type);
        row.put("user_fbid", fbid);
        row.put("score", score);
        row.put("entity_type", entity);
        row.put("request_id", "req-7");
        row.put("ranking_index", index);
        db.insert("contact_scores", null, row);
    }

    @Test
    public void rankedContactsOfOneScoreTypeComeHighestFirst() {
        // A null id list means no filter, so all three type-3 rows come back ordered by descending
        // score: "12" (0.9), "11" (0.5), "13" (0.1).
        RankedContactsSnapshot snapshot = ContactRankingStoreHelper.getRankedContacts(this.helper, null, TOP_FRIENDS);
        assertEquals("req-7", snapshot.requestId);
        assertEquals(3, snapshot.contacts.size());
        assertEquals("12", snapshot.contacts.get(0).userFbid);
        assertEquals(ContactType.UNKNOWN, snapshot.contacts.get(0).contactType);
        assertEquals("11", snapshot.contacts.get(1).userFbid);
        assertEquals(ContactType.PAGE, snapshot.contacts.get(2).contactType);
        assertEquals(2, snapshot.contacts.get(2).rankingIndex);
    }

    @Test
    public void anIdListRestrictsAndLimitsTheRows() {
        // Of the three ids, "14" is type 4 and drops out; the remaining two come back by score,
        // not list order, so "11" (0.5) precedes "13" (0.1).
        RankedContactsSnapshot some = ContactRankingStoreHelper.getRankedContacts(this.helper, ImmutableList.of("13", "11", "14"), TOP_FRIENDS);
        assertEquals(2, some.contacts.size());
        assertEquals("11", some.contacts.get(0).userFbid);
        // An empty id list gives no rows at all; it does not fall back to the unfiltered read.
        assertTrue(ContactRankingStoreHelper.getRankedContacts(this.helper, ImmutableList.of(), TOP_FRIENDS).contacts.isEmpty());
        // Type 4 has score rows but no metadata row, so requestId is null.
        assertNull(ContactRankingStoreHelper.getRankedContacts(this.helper, null, new RankingRequest(4)).requestId);
    }

    @Test
    public void fbidsAreReadOffTheMainThreadOnlyAndClearedWithTheUsersData() throws InterruptedException {
        AtomicReference<RankedFbidsResult> result = new AtomicReference<>();
        // The read runs on a separate thread and is joined before the assertion, so its result is
        // visible here; it gives the same score order as getRankedContacts.
        Thread reader = new Thread(() -> result.set(this.helper.getRankedFbids(TOP_FRIENDS)));
        reader.start();
        reader.join();
        assertEquals(ImmutableList.of("12", "11", "13"), result.get().fbids);
        // The test body runs on the main looper thread, where getRankedFbids is expected to throw
        // IllegalStateException.
        try {
            this.helper.getRankedFbids(TOP_FRIENDS);
            throw new AssertionError("read on the main thread");
        } catch (IllegalStateException expected) {
        }
        // After clearing user data, the seeded type-3 rows are gone.
        this.helper.database.clearUserData();
        assertTrue(ContactRankingStoreHelper.getRankedContacts(this.helper, null, TOP_FRIENDS).contacts.isEmpty());
    }

    @Test
    public void anOldStoreIsUpgradedStepByStepKeepingItsRows() {
        // The open handle is closed and the singleton dropped before the file is deleted, so the
        // next create() opens the replaced file rather than the old connection.
        this.helper.database.getDatabase().close();
        ContactRankingDatabase.instance = null;
        RuntimeEnvironment.getApplication().deleteDatabase("contact_ranking_db");
        SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase("contact_ranking_db", 0, null);
        // A version-2 layout: contact_scores has no entity_type, request_id or ranking_index
        // columns.
        old.execSQL("CREATE TABLE contact_scores (score_type INTEGER, score REAL, user_fbid TEXT, PRIMARY KEY (score_type, user_fbid))");
        old.execSQL("CREATE TABLE contact_scores_metadata (score_type INTEGER, request_id TEXT, PRIMARY KEY (score_type))");
        old.execSQL("INSERT INTO contact_scores (score_type, score, user_fbid) VALUES (3, 0.7, '21')");
        // Stamping version 2 makes the helper run its upgrade on the next open, which must keep
        // the existing row.
        old.setVersion(2);
        old.close();

        ContactRankingStoreHelper upgraded = ContactRankingStoreHelper.create(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        RankedContactsSnapshot snapshot = ContactRankingStoreHelper.getRankedContacts(upgraded, null, TOP_FRIENDS);
        assertEquals(1, snapshot.contacts.size());
        assertEquals("21", snapshot.contacts.get(0).userFbid);
        // The columns the old file lacked read back as -1 for the ranking index and UNKNOWN for
        // the contact type, and the row itself survives.
        assertEquals(-1, snapshot.contacts.get(0).rankingIndex);
        assertEquals(ContactType.UNKNOWN, snapshot.contacts.get(0).contactType);
    }
}
