/*
 * One team's lineup from the escalacao answer: team name and player names.
 */
package ralsalin.generico.model;

import java.util.List;

public class Escalacao {
    public String NomeTime;
    public List<String> Jogadores;
}
