/*
 * Checks that schema creation can run twice and that the created data lets UsuarioDAO find a user
 * and reject an unknown email.
 */
package com.wellelix.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.wellelix.controller.VerificaCriacaoBD;

import java.sql.SQLException;

import org.junit.Test;

public class UsuarioDAOTest
{
	@Test
	public void criaBancoUmaVezELeUsuario () throws Exception
	{
		System.setProperty ("wellelix.bd.url", "jdbc:hsqldb:mem:usuarioDAOTest");
		new VerificaCriacaoBD ();
		// The second run finds USUARIO and returns early.
		new VerificaCriacaoBD ();
		UsuarioDAO usuarioDAO = new UsuarioDAO ();
		assertEquals ("teste", usuarioDAO.getUsuario ("teste").getSenha ());
		assertThrows (SQLException.class, () -> usuarioDAO.getUsuario ("ninguem"));
	}
}
