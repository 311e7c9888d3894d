/*
 * Orders feedback items by date, oldest first, and breaks ties between equal dates by ascending
 * company id, so items on the same date keep a fixed order.
 */
package com.as.coordinator;

import com.as.common.messages.FeedbackItem;

import java.util.Comparator;

final class FeedbackDateComparator implements Comparator {
    FeedbackDateComparator(FeedbackReport report) {}

    public final int compare(Object o1, Object o2) {
        FeedbackItem first = (FeedbackItem)o1;
        FeedbackItem second = (FeedbackItem)o2;
        if(first.getDate().compareTo(second.getDate()) == 0)
            return Long.valueOf(first.getCompId()).compareTo(Long.valueOf(second.getCompId()));
        else
            return first.getDate().compareTo(second.getDate());
    }
}
