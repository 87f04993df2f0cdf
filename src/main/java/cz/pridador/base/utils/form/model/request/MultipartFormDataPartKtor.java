/*
 * Request part that produces its Ktor multipart entries, given helpers for request bodies and
 * cached files.
 */
package cz.pridador.base.utils.form.model.request;

import io.ktor.http.content.PartData;

import filecache.FileCacheHelper;

import requestbody.RequestBodyUtils;

import java.util.List;

public interface MultipartFormDataPartKtor {
    List<PartData> getMultipartData(RequestBodyUtils requestBodyUtils, FileCacheHelper fileCacheHelper);
}
