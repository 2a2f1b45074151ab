// Stand-in for MZCretin ExpandableTextView's FormatData (com.ctetin.expandabletextviewlibrary.model), not served by any registry.
package com.ctetin.expandabletextviewlibrary.model;

import com.ctetin.expandabletextviewlibrary.app.LinkType;

import java.util.List;

/** Text with its links replaced by placeholders, and where each link segment lies in it. */
public class FormatData {

    private String formatedContent;
    private List<PositionData> positionDatas;

    public String getFormatedContent() {
        return formatedContent;
    }

    public void setFormatedContent(String formatedContent) {
        this.formatedContent = formatedContent;
    }

    public List<PositionData> getPositionDatas() {
        return positionDatas;
    }

    public void setPositionDatas(List<PositionData> positionDatas) {
        this.positionDatas = positionDatas;
    }

    /** One clickable segment: its range in the formatted text, its kind and what it points at. */
    public static class PositionData {
        private final int start;
        private final int end;
        private final LinkType type;
        private String url;
        private String selfAim;
        private String selfContent;

        public PositionData(int start, int end, String url, LinkType type) {
            this.start = start;
            this.end = end;
            this.url = url;
            this.type = type;
        }

        public PositionData(int start, int end, String selfAim, String selfContent, LinkType type) {
            this.start = start;
            this.end = end;
            this.selfAim = selfAim;
            this.selfContent = selfContent;
            this.type = type;
        }

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }

        public LinkType getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getSelfAim() {
            return selfAim;
        }

        public String getSelfContent() {
            return selfContent;
        }
    }
}
