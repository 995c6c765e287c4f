/*
 * Tests for the FavoriteManager singleton. They check that deleting a folder, moving a favorite
 * and removing a favorite change only the intended entries, and that the private load rebuilds the
 * same folders and per-folder favorites from storage. The singleton keeps its state across tests,
 * so every folder name and favorite title gets a random suffix. Assertions also look only at ids
 * created in the same test.
 */
package com.bytedance.android

import com.bytedance.android.bean.FavoriteItem
import com.bytedance.android.bean.FavoriteManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class FavoriteManagerTest {
    private val fm = FavoriteManager
    private val def = "default_folder"
    /**
     * Appends the first eight characters of a random UUID, so names from different tests and runs
     * are unlikely to clash.
     */
    private fun unique(p: String) = p + UUID.randomUUID().toString().take(8)

    private fun fav(): FavoriteItem {
        val title = unique("t")
        fm.addFavorite(title, "c$title")
        // The new item is looked up in default_folder by its unique title; single throws if none
        // or several match, which also checks that new favorites land in the default folder.
        return fm.getFavoritesInFolder(def).single { it.pageTextOne == title }
    }

    private fun ids(folderId: String) = fm.getFavoritesInFolder(folderId).map { it.id }

    @Test
    fun deletingFolderDropsOnlyItsFavorites() {
        val a = fm.createFolder(unique("A"))
        val b = fm.createFolder(unique("B"))
        val (inA, inB, inDef) = listOf(fav(), fav(), fav())
        fm.moveFavorite(inA.id, a.id)
        fm.moveFavorite(inB.id, b.id)
        fm.deleteFolder(a.id)
        assertFalse(fm.getFolders().any { it.id == a.id })
        assertTrue(fm.getFolders().any { it.id == b.id })
        assertTrue(ids(a.id).isEmpty())
        assertEquals(listOf(inB.id), ids(b.id))
        // Favorites left in the default folder survive the deletion of an unrelated folder.
        assertTrue(inDef.id in ids(def))
    }

    @Test
    fun moveAndRemoveChangeOnlyTheGivenFavorite() {
        val b = fm.createFolder(unique("B"))
        val (moved, removed, kept) = listOf(fav(), fav(), fav())
        fm.moveFavorite(moved.id, b.id)
        assertEquals(listOf(moved.id), ids(b.id))
        assertFalse(moved.id in ids(def))
        fm.removeFavorite(removed.id)
        assertFalse(removed.id in ids(def))
        assertTrue(kept.id in ids(def))
        assertEquals(listOf(moved.id), ids(b.id))
    }

    @Test
    fun reloadFromStorageRestoresTheSameState() {
        val b = fm.createFolder(unique("B"))
        val doomed = fm.createFolder(unique("D"))
        val (moved, removed) = listOf(fav(), fav())
        fm.moveFavorite(moved.id, b.id)
        fm.removeFavorite(removed.id)
        fm.deleteFolder(doomed.id)
        val folders = fm.getFolders()
        // Snapshot of each folder's contents, plus default_folder, keyed by folder id, taken
        // before the in-memory lists are wiped.
        val byFolder = (folders.map { it.id } + def).associateWith { fm.getFavoritesInFolder(it) }
        val c = FavoriteManager::class.java
        // Reflection empties the private folders and favorites lists, so load can only rebuild
        // them from what was stored.
        for (f in listOf("folders", "favorites")) (c.getDeclaredField(f).apply { isAccessible = true }.get(fm) as MutableList<*>).clear()
        // Loading twice checks that load replaces the lists rather than appending to them: the
        // second call must not duplicate any entry.
        repeat(2) {
            c.getDeclaredMethod("load").apply { isAccessible = true }.invoke(fm)
            assertEquals(folders, fm.getFolders())
            assertEquals(byFolder, (folders.map { it.id } + def).associateWith { fm.getFavoritesInFolder(it) })
        }
        assertEquals(listOf(moved.id), ids(b.id))
    }
}
