/*
 * Orders CompanyRecord objects by their last-update text using ClientContext.compareText;
 * GstVerifyReport sorts records with it before a MULTI_GSTN_REMOVE request.
 */
package com.as.coordinator;

import com.as.client.asui.common.ClientContext;
import com.as.common.messages.CompanyRecord;

import java.util.Comparator;

final class StatusComparator implements Comparator {
    private GstVerifyReport owner;

    StatusComparator(GstVerifyReport owner) {
        this.owner = owner;
    }

   @Override
    public final int compare(Object o1, Object o2) {
        CompanyRecord rec1 = (CompanyRecord) o1;
        CompanyRecord rec2 = (CompanyRecord) o2;
        return ClientContext.compareText(rec1.getLastUpdate(), rec2.getLastUpdate());
    }
}
