/*
 * Holds one question as served to the app: an id, English and Hindi text, a status number, a
 * from/to date pair, and its answer choices. Choices come in one of two shapes: plain strings
 * optionA to optionD, or lists of HelperOption. Each constructor fills a different subset, so any
 * field it does not touch stays null. No method checks or converts values; getters return the
 * stored references and setters replace them, so a caller reading a field must know which
 * constructor or setter filled it.
 */
package nic.pds.janbhagidaari.helper;

import java.util.ArrayList;

public class HelperServeQuestion {
    /**
     * Every value, dates and status included, is kept as a String with no parsing, so any
     * comparison on them is textual unless the caller converts first.
     */
    private String questionId, questionEng, questionHindi, stautsNo, fromDate, toDate, optionA, optionB, optionC, optionD;
    private String optionStausNo;
    /**
     * The general list and the four per-option lists are independent; a constructor sets either
     * list or some of listOptionA to listOptionD, never both kinds.
     */
    private ArrayList<HelperOption> list,listOptionA,listOptionB,listOptionC,listOptionD;
    /**
     * answer, optonId and optionStausNo are set by no constructor, so they stay null until their
     * setters are called.
     */
    private String answer;
    private String optonId;

    /**
     * Use when the choices arrive as one list of HelperOption; the four option strings are nulled
     * explicitly and the per-option lists stay null.
     */
    public HelperServeQuestion(String questionId, String questionEng, String questionHindi, String stautsNo,
                               String fromDate, String toDate, ArrayList<HelperOption> list) {
        this.questionId = questionId;
        this.questionEng = questionEng;
        this.questionHindi = questionHindi;
        this.stautsNo = stautsNo;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.optionA = null;
        this.optionB = null;
        this.optionC = null;
        this.optionD = null;
        this.list = list;
    }

    /**
     * Use when each choice is a single string; every list field stays null.
     */
    public HelperServeQuestion(String questionId, String questionEng, String questionHindi, String stautsNo,
                               String fromDate, String toDate, String optionA, String optionB, String optionC, String optionD) {
        this.questionId = questionId;
        this.questionEng = questionEng;
        this.questionHindi = questionHindi;
        this.stautsNo = stautsNo;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
    }

    /**
     * A question without choices: every option string and every list is null.
     */
    public HelperServeQuestion(String questionId, String questionEng, String questionHindi, String stautsNo,
                               String fromDate, String toDate) {
        this.questionId = questionId;
        this.questionEng = questionEng;
        this.questionHindi = questionHindi;
        this.stautsNo = stautsNo;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.optionA = null;
        this.optionB = null;
        this.optionC = null;
        this.optionD = null;
    }

    /**
     * Only optionC and optionD are taken; optionA and optionB keep Java's default null, as do all
     * the lists.
     */
    public HelperServeQuestion(String questionId, String questionEng, String questionHindi, String stautsNo,
                               String fromDate, String toDate, String optionC, String optionD) {
        this.questionId = questionId;
        this.questionEng = questionEng;
        this.questionHindi = questionHindi;
        this.stautsNo = stautsNo;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.optionC = optionC;
        this.optionD = optionD;
    }

    /**
     * The first list argument is stored in listOptionA, not in list, so getList() returns null for
     * objects made here; listOptionC and listOptionD also stay null.
     */
    public HelperServeQuestion(String questionId, String questionEng, String questionHindi, String stautsNo,
                               String fromDate, String toDate, ArrayList<HelperOption> list, ArrayList<HelperOption> listOptionB) {
        this.questionId = questionId;
        this.questionEng = questionEng;
        this.questionHindi = questionHindi;
        this.stautsNo = stautsNo;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.listOptionA = list;
        this.listOptionB = listOptionB;
    }

    /**
     * Fills all four per-option lists; the general list and the option strings stay null.
     */
    public HelperServeQuestion(String questionId, String questionEng, String questionHindi, String stautsNo, String fromDate, String toDate, ArrayList<HelperOption> listOptionA, ArrayList<HelperOption> listOptionB, ArrayList<HelperOption> listOptionC, ArrayList<HelperOption> listOptionD) {
        this.questionId = questionId;
        this.questionEng = questionEng;
        this.questionHindi = questionHindi;
        this.stautsNo = stautsNo;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.listOptionA = listOptionA;
        this.listOptionB = listOptionB;
        this.listOptionC = listOptionC;
        this.listOptionD = listOptionD;
    }

    /**
     * Like every list getter here, this returns the stored list itself, so changes made through it
     * show in this object.
     */
    public ArrayList<HelperOption> getListOptionB() {
        return listOptionB;
    }

    public void setListOptionB(ArrayList<HelperOption> listOptionB) {
        this.listOptionB = listOptionB;
    }

    public ArrayList<HelperOption> getListOptionC() {
        return listOptionC;
    }

    public void setListOptionC(ArrayList<HelperOption> listOptionC) {
        this.listOptionC = listOptionC;
    }

    public ArrayList<HelperOption> getListOptionD() {
        return listOptionD;
    }

    public void setListOptionD(ArrayList<HelperOption> listOptionD) {
        this.listOptionD = listOptionD;
    }

    public ArrayList<HelperOption> getListOptionA() {
        return listOptionA;
    }

    public void setListOptionA(ArrayList<HelperOption> listOptionA) {
        this.listOptionA = listOptionA;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionEng() {
        return questionEng;
    }

    public void setQuestionEng(String questionEng) {
        this.questionEng = questionEng;
    }

    public String getQuestionHindi() {
        return questionHindi;
    }

    public void setQuestionHindi(String questionHindi) {
        this.questionHindi = questionHindi;
    }

    public String getStautsNo() {
        return stautsNo;
    }

    public void setStautsNo(String stautsNo) {
        this.stautsNo = stautsNo;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    /**
     * Kept apart from stautsNo and set only through this setter.
     */
    public String getOptionStausNo() {
        return optionStausNo;
    }

    public void setOptionStausNo(String optionStausNo) {
        this.optionStausNo = optionStausNo;
    }

    public ArrayList<HelperOption> getList() {
        return list;
    }

    public void setList(ArrayList<HelperOption> list) {
        this.list = list;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getOptonId() {
        return optonId;
    }

    public void setOptonId(String optonId) {
        this.optonId = optonId;
    }
}
