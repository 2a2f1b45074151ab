package com.pelrevel.nim.module.chat.ui;

/**
 * The red-packet game a team runs: its type, the rule picture of the solitaire game and the
 * daily hours ("HH:mm") it is open.
 */
class TeamGame {
    private String type;
    private String slitaireUrl;
    private String dateOpen;
    private String dateClose;

    void setType(String type) {
        this.type = type;
    }

    void setSlitaireUrl(String slitaireUrl) {
        this.slitaireUrl = slitaireUrl;
    }

    String getSlitaireUrl() {
        return slitaireUrl;
    }

    void setDateCloseAndOpen(String dateOpen, String dateClose) {
        this.dateOpen = dateOpen;
        this.dateClose = dateClose;
    }

    String getDateOpen() {
        return dateOpen;
    }

    String getDateClose() {
        return dateClose;
    }
}
