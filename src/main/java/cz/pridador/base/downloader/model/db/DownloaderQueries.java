/*
 * Data-access contract for download records kept in a SQLDelight store. Each record holds offer
 * ids, display text, a url, size and progress counters, a DownloadStatus, a Category and DRM
 * licence details. Writers insert, delete and move records between statuses, one id at a time or
 * for whole collections. Every select has a default form and an overload taking a row mapper. Two
 * mapper types are used, and this splits the selects into two groups. The Transacter methods run
 * several calls as one unit.
 */
package cz.pridador.base.downloader.model.db;

import cz.pridador.base.api.downloader.api.model.data.Category;
import cz.pridador.base.api.downloader.api.model.data.DownloadStatus;
import cz.pridador.base.api.downloader.api.model.data.DrmType;

import app.cash.sqldelight.Transacter;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import z21.m_2;
import z21.u_2;

public interface DownloaderQueries extends Transacter {
    /**
     * The target status comes first and currentStatus last. Both share a type, so swapping them
     * still compiles.
     */
    void cancelDownloadItem(DownloadStatus status, Collection<String> ids, DownloadStatus currentStatus);

    void delete(String id);

    void deleteAll();

    /**
     * Nineteen positional values make up one record. Many neighbouring ints and Strings share a
     * type, so a misplaced argument compiles silently.
     */
    void insert(String id, int parentId, int offerId, String title, String subtitle, String author, String imageCover, String url, int totalSize, int downloadedSize, int downloadProgress, DownloadStatus status, Category category, int appVersion, long offerInsertedDate, String compositeHash, int licenseVersion, DrmType drmType, String licenseUrl);

    ej.b_2 selectAll(Category category);

    <T> ej.b_2 selectAll(Category category, m_2 mapper);

    ej.b_2 selectAllByParentId(Category category, int parentId);

    <T> ej.b_2 selectAllByParentId(Category category, int parentId, u_2 mapper);

    ej.b_2 selectAllByParentIdWithAdditionalInfo(Category category, int parentId);

    <T> ej.b_2 selectAllByParentIdWithAdditionalInfo(Category category, int parentId, m_2 mapper);

    ej.b_2 selectAllByParentIds(Category category, Collection<Integer> parentIds);

    <T> ej.b_2 selectAllByParentIds(Category category, Collection<Integer> parentIds, u_2 mapper);

    /**
     * Takes the same arguments as selectAllByParentIds, but its overload pairs with the other
     * mapper type.
     */
    ej.b_2 selectAllByParentIdsAndCategory(Category category, Collection<Integer> parentIds);

    <T> ej.b_2 selectAllByParentIdsAndCategory(Category category, Collection<Integer> parentIds, m_2 mapper);

    ej.b_2 selectAllByParentsIdsWithAdditionalInfo(Category category, Collection<Integer> parentIds);

    <T> ej.b_2 selectAllByParentsIdsWithAdditionalInfo(Category category, Collection<Integer> parentIds, m_2 mapper);

    ej.b_2 selectAllByStatus(DownloadStatus status);

    <T> ej.b_2 selectAllByStatus(DownloadStatus status, m_2 mapper);

    ej.b_2 selectAllByStatusAndCategory(Category category, DownloadStatus status);

    <T> ej.b_2 selectAllByStatusAndCategory(Category category, DownloadStatus status, m_2 mapper);

    ej.b_2 selectOne(String id);

    <T> ej.b_2 selectOne(String id, m_2 mapper);

    ej.b_2 selectOneByParentChildId(Category category, int parentId, int offerId);

    <T> ej.b_2 selectOneByParentChildId(Category category, int parentId, int offerId, m_2 mapper);

    ej.b_2 selectOneByStatus(DownloadStatus status);

    <T> ej.b_2 selectOneByStatus(DownloadStatus status, u_2 mapper);

    /**
     * Accepts a collection of statuses rather than one, unlike selectOneByStatus.
     */
    ej.b_2 selectOneInStatus(Collection<? extends DownloadStatus> statuses);

    <T> ej.b_2 selectOneInStatus(Collection<? extends DownloadStatus> statuses, m_2 mapper);

    ej.b_2 selectOneWithAdditionalInfoByStatus(DownloadStatus status);

    <T> ej.b_2 selectOneWithAdditionalInfoByStatus(DownloadStatus status, m_2 mapper);

    @Override
    void transaction(boolean noEnclosing, Function1 body);

    Object transactionWithResult(boolean noEnclosing, Function1 bodyWithReturnValue);

    void updateAllInStatus(DownloadStatus status, Collection<? extends DownloadStatus> statuses);

    /**
     * Only updateItem records a path; insert takes no path argument.
     */
    void updateItem(DownloadStatus status, String path, String id);

    void updateItemsStatus(DownloadStatus status, Collection<String> ids);
}
