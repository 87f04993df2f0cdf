/*
 * Bundles a Complaint with attachment data; serialNumberExpanded defaults to false, but both
 * nullable attachment fields have no default and must be passed, even as null.
 */
package cz.pridador.base.lib.order.complaint.model.detail.data

data class ComplaintItems(val complaint: Complaint,
                          val serialNumberExpanded: Boolean = false,
                          val attachments: ComplaintAttachments?,
                          val addAttachments: ComplaintAddAttachment?)
