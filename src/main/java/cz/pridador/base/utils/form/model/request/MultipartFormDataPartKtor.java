package cz.pridador.base.utils.form.model.request;

import content.ContentPart;

import filecache.FileCacheHelper;

import formdata.ScheduleFormData;

import java.util.List;

/**
 * Turns this part into multipart content; the file cache helper supplies file data for file parts.
 */
public interface MultipartFormDataPartKtor {
    List<ContentPart> getMultipartData(ScheduleFormData scheduleFormData, FileCacheHelper fileCacheHelper);
}
