package com.as.coordinator;

import com.as.common.messages.FeedbackItem;

import java.util.Comparator;

final class FeedbackDateComparator implements Comparator {
    FeedbackDateComparator(FeedbackReport feedbackreport) {}

    /**
     * Sorts by date, and by company id when the dates are equal, so feedback from the same day
     * keeps a fixed order.
     */
    public final int compare(Object obj, Object obj1) {
        FeedbackItem data = (FeedbackItem)obj;
        FeedbackItem data1 = (FeedbackItem)obj1;
        if(data.getDate().compareTo(data1.getDate()) == 0)
            return Long.valueOf(data.getCompId()).compareTo(Long.valueOf(data1.getCompId()));
        else
            return data.getDate().compareTo(data1.getDate());
    }
}
