/*
 * Holds one selectable option: its own id, the questionId it belongs to, English and Hindi text,
 * and a status string. questionId is the only link to a question. Nothing here checks that such a
 * question exists, and nothing stops several options from sharing one questionId.
 */
package nic.pds.janbhagidaari.helper;

public class HelperOption {
    private String optionId;
    private String questionId;
    private String optionEng;
    private String optionHindi;
    /**
     * optionStaus is kept as free text, and this class attaches no meaning or allowed set of
     * values to it.
     */
    private String optionStaus;


    public HelperOption(String optionId, String questionId, String optionEng, String optionHindi, String optionStaus) {
        this.optionId = optionId;
        this.questionId = questionId;
        this.optionEng = optionEng;
        this.optionHindi = optionHindi;
        this.optionStaus = optionStaus;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getOptionEng() {
        return optionEng;
    }

    public void setOptionEng(String optionEng) {
        this.optionEng = optionEng;
    }

    public String getOptionHindi() {
        return optionHindi;
    }

    public void setOptionHindi(String optionHindi) {
        this.optionHindi = optionHindi;
    }

    public String getOptionStaus() {
        return optionStaus;
    }

    public void setOptionStaus(String optionStaus) {
        this.optionStaus = optionStaus;
    }
}
