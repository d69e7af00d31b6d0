package nic.pds.janbhagidaari.helper;

/**
 * One answered (or unanswered) survey question as the confirmation list shows it.
 */
public class HelperConfirmSurvey {
    private String question, answer;

    public HelperConfirmSurvey(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
